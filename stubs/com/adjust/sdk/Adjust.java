package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Adjust (not served; its servers can't be had). Started with a configuration, it
 * tracks the app's one session and, on the main thread after the start returns, tells the
 * configured listeners of the tracked session and of a plain (organic) attribution.
 */
public final class Adjust {
    private Adjust() { }

    public static void onCreate(AdjustConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.sessionListener != null) {
                config.sessionListener.onFinishedSessionTrackingSucceeded(new AdjustSessionSuccess());
            }
            if (config.attributionListener != null) {
                config.attributionListener.onAttributionChanged(new AdjustAttribution());
            }
        });
    }
}
