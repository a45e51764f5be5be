/*
 * Passes interstitial events from the ad SDK to an AdCallback. Load and show failures are
 * forwarded directly. A loaded ad is first stored in the shared AdHolder, and then the callback is
 * told.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admodel.AdHolder;
import app.channel.AdCallback;

public final class AdmobInterstitialListener extends AdmobAdCallback {
    public final AdHolder adHolder;
    public final AdCallback callback;

    public AdmobInterstitialListener(AdHolder adHolder, AdCallback callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShow(AdError e) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        callback.onAdFailedToLoad();
    }

    @Override
    public void onInterstitialLoad(InterstitialAd ad) {
        Log.d("JPAd", "Admob onInterstitialLoad");
        // The ad must be in the holder before the callback runs, because the callback receives the
        // holder and not the ad itself.
        adHolder.setInterstitialAd(ad);
        callback.onInterstitialLoaded(adHolder);
    }
}
