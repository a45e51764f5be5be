package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError: the error a load answers with; offline there is no fill. */
public class LoadAdError extends AdError {
}
