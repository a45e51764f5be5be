package x2;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdmobAdCallback;

/**
 * Stand-in for the ads wrapper's splash load callback: a loaded ad waits for the delay; a failed
 * load is reported and the splash goes on.
 */
public final class JpSplashLoadCallback extends AdmobAdCallback {
    private final JpInterstitialManager manager;
    private final Activity activity;
    private final AdmobAdCallback listener;

    public JpSplashLoadCallback(JpInterstitialManager manager, Activity activity, AdmobAdCallback listener, String jpId) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoad(InterstitialAd ad) {
        manager.splashAd = ad;
        if (manager.isTimeDelay) manager.showSplash(activity, listener);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
        manager.showSplash(activity, listener);
    }
}
