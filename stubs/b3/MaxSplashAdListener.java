package b3;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import maxads.MaxAdCallback;

/**
 * Stand-in for the ads wrapper's MAX splash listener: a loaded ad waits for the delay, a failed
 * load ends the wait, and the ad's events are handed on to the wrapper callback.
 */
public final class MaxSplashAdListener implements MaxAdListener {
    private final MaxInterstitialManager manager;
    private final Activity activity;
    private final MaxAdCallback listener;

    public MaxSplashAdListener(MaxInterstitialManager manager, Activity activity, MaxAdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (manager.isTimeDelay) manager.showSplash(activity, listener);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (manager.endWait()) listener.onAdLoadFailed(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        listener.onAdDisplayed();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        listener.onNextAction();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        listener.onAdClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        listener.onAdDisplayFailed(error);
    }
}
