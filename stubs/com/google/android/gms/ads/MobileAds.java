package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for AdMob's MobileAds. No ad network can be reached here, so every AdMob load answers
 * no fill, later on the main thread, as the service does offline; a test may set {@link #fill} to
 * have loads deliver a plain ad (no creative) instead.
 */
public final class MobileAds {
    public static boolean fill;

    private MobileAds() { }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        answer(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Runs the answer of a load or start on the main thread, after the caller returns. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
