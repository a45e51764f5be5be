package b3;

import android.app.Activity;

import maxads.MaxAdCallback;

/** Stand-in for the ads wrapper's MAX splash timeout: the splash stops waiting and goes on. */
public final class MaxSplashTimeoutRunnable implements Runnable {
    private final MaxInterstitialManager manager;
    private final Activity activity;
    private final MaxAdCallback listener;

    public MaxSplashTimeoutRunnable(MaxInterstitialManager manager, Activity activity, MaxAdCallback listener) {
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
