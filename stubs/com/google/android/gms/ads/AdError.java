package com.google.android.gms.ads;

/** Stand-in for AdMob's AdError (play-services-ads is not served): an ad that failed to load or show. */
public class AdError {
}
