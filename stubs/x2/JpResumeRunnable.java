package x2;

import android.app.Activity;

import ads.AdmobAdCallback;

/**
 * Stand-in for the ads wrapper's splash resume check: a splash ad that loaded after the splash
 * stopped waiting is shown (a plain ad shows nothing) on the way back, and the flow goes on.
 */
public final class JpResumeRunnable implements Runnable {
    private final JpInterstitialManager manager;
    private final AdmobAdCallback listener;

    public JpResumeRunnable(JpInterstitialManager manager, Activity activity, AdmobAdCallback listener, String jpId) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!manager.isShowingSplashLoading && manager.splashAd != null) {
            manager.splashAd = null;
            listener.onNextAction();
        }
    }
}
