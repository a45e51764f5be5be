package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's start listener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
