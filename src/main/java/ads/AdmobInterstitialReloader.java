/*
 * Handles the end of a shown interstitial, whether it was closed or failed to show. In each case
 * it tells the AdCallback first and then starts loading the holder's maxInterstitialAd again, so a
 * new ad is requested once the current one is finished.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admodel.AdHolder;
import app.channel.AdCallback;

public final class AdmobInterstitialReloader extends AdmobAdCallback {
    public final AdCallback callback;
    /**
     * The only constructor sets this to true, so both reload branches always run.
     */
    public final boolean reloadOnFail;
    public final AdHolder adHolder;

    public AdmobInterstitialReloader(AdCallback callback, AdHolder adHolder) {
        this.callback = callback;
        this.reloadOnFail = true;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdClosed() {
        callback.onNextAction();
        if (reloadOnFail) {
            var ad = adHolder.maxInterstitialAd;
            ad.loadAd();
        }
    }

    @Override
    public void onAdFailedToShow(AdError err) {
        callback.onAdFailedToShow();
        if (reloadOnFail) {
            var ad = adHolder.maxInterstitialAd;
            ad.loadAd();
        }
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        // This only logs; the loaded ad is not stored in the holder here.
        Log.d("JPAd", "Max inter onAdLoaded:");
    }
}
