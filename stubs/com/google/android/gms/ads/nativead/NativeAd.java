package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAd: a plain ad with no creative. */
public final class NativeAd {
}
