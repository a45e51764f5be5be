package x2;

import android.app.Activity;

import ads.AdmobAdCallback;

/** Stand-in for the ads wrapper's splash delay: once it passes, a loaded splash ad is shown. */
public final class JpSplashDelayRunnable implements Runnable {
    private final JpInterstitialManager manager;
    private final Activity activity;
    private final AdmobAdCallback listener;

    public JpSplashDelayRunnable(JpInterstitialManager manager, Activity activity, AdmobAdCallback listener, String jpId) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.isTimeDelay = true;
        if (manager.splashAd != null) manager.showSplash(activity, listener);
    }
}
