package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's MaxInterstitialAd. No ad network can be reached here, so a load
 * answers no fill, later on the main thread; a test may set {@link #fill} to have every MAX load
 * deliver a plain ad (no creative). Showing a ready ad shows nothing: it is displayed and hidden.
 */
public final class MaxInterstitialAd {
    public static boolean fill;

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        // The SDK keeps the activity to show its ad over; here the activity is dropped, and
        // showing an ad puts nothing on screen.
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded = new MaxAd();
                if (listener != null) listener.onAdLoaded(loaded);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        if (listener == null) return;
        if (ad == null) {
            listener.onAdDisplayFailed(null, new MaxError());
            return;
        }
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
