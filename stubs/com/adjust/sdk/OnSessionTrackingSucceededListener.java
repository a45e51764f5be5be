package com.adjust.sdk;

/** Stand-in for Adjust's session listener (the Adjust SDK is not served). */
public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess session);
}
