package x2;

import android.app.Activity;

import ads.AdmobAdCallback;

/** Stand-in for the ads wrapper's splash timeout: the splash stops waiting and goes on. */
public final class JpSplashTimeoutRunnable implements Runnable {
    private final JpInterstitialManager manager;
    private final Activity activity;
    private final AdmobAdCallback listener;

    public JpSplashTimeoutRunnable(JpInterstitialManager manager, Activity activity, AdmobAdCallback listener, String jpId) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.isTimeout = true;
        manager.showSplash(activity, listener);
    }
}
