package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd (the SDK is not served): a plain ad with no creative. */
public final class MaxAd {
}
