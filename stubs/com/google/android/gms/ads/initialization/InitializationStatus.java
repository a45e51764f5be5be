package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's start status: the stand-in has no adapters to report on. */
public final class InitializationStatus { }
