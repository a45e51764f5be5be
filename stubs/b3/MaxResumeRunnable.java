package b3;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import maxads.MaxAdCallback;

/**
 * Stand-in for the ads wrapper's MAX splash resume check: a splash ad that became ready after the
 * splash stopped waiting is shown on the way back, and the flow goes on when it is hidden.
 */
public final class MaxResumeRunnable implements Runnable {
    private final Activity activity;
    private final MaxAdCallback listener;

    public MaxResumeRunnable(Activity activity, MaxAdCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        MaxInterstitialManager manager = MaxInterstitialManager.getInstance();
        MaxInterstitialAd ad = manager.interstitialAd;
        if (ad.isReady()) {
            ad.setListener(new MaxSplashAdListener(manager, activity, listener));
            ad.showAd();
        }
    }
}
