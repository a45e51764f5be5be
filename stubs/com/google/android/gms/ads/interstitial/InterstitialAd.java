package com.google.android.gms.ads.interstitial;

/** Stand-in for AdMob's InterstitialAd: a plain ad with no creative, showing nothing. */
public final class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
