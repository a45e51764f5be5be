package com.google.ads.mediation.admob;

/** Stand-in for AdMob's own adapter class, which names the extras of an ad request. */
public final class AdMobAdapter { }
