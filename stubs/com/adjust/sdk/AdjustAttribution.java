package com.adjust.sdk;

/** Stand-in for Adjust's attribution: with no attribution server, an install is organic. */
public final class AdjustAttribution {
    /**
     * The SDK's attribution also carries a tracker token, campaign, adgroup, creative and more,
     * filled from its server; here only these two fields exist, fixed at Organic.
     */
    public final String trackerName = "Organic";
    public final String network = "Organic";

    @Override
    public String toString() {
        return "tracker " + trackerName + ", network " + network;
    }
}
