package b3;

import android.app.Activity;

import maxads.MaxAdCallback;

/** Stand-in for the ads wrapper's MAX splash delay: once it passes, a ready splash ad is shown. */
public final class MaxSplashDelayRunnable implements Runnable {
    private final MaxInterstitialManager manager;
    private final Activity activity;
    private final MaxAdCallback listener;

    public MaxSplashDelayRunnable(MaxInterstitialManager manager, Activity activity, MaxAdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.isTimeDelay = true;
        if (manager.interstitialAd.isReady()) manager.showSplash(activity, listener);
    }
}
