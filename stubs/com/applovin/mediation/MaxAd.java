package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd (the SDK is not served): the unit a plain ad came from. */
public final class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
