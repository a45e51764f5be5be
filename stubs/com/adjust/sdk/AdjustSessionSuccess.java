package com.adjust.sdk;

/** Stand-in for Adjust's tracked-session report. */
public final class AdjustSessionSuccess {
    /**
     * The SDK's report also holds an adid and the server's JSON, and its timestamp is the server's
     * String; here the message is fixed and the time is local.
     */
    public final String message = "Session tracked";
    public final long timestamp = System.currentTimeMillis();

    @Override
    public String toString() {
        return message + " at " + timestamp;
    }
}
