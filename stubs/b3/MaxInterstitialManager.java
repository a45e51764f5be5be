package b3;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;

import maxads.MaxAdCallback;

/**
 * Stand-in for the ads wrapper's MAX splash-interstitial manager (not served). The splash waits
 * for its ad between a delay and a timeout; the wait ends once, showing the ad if it is ready (its
 * listener goes on when it is hidden) or else going on to the listener's next action.
 */
public final class MaxInterstitialManager {
    private static MaxInterstitialManager instance;

    public boolean isTimeDelay;
    public boolean isTimeout;
    public boolean isShowingSplashLoading;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public MaxInterstitialAd interstitialAd;

    public static synchronized MaxInterstitialManager getInstance() {
        if (instance == null) instance = new MaxInterstitialManager();
        return instance;
    }

    public MaxInterstitialAd createInterstitialAd(Activity activity, String adUnitId) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
        ad.loadAd();
        return ad;
    }

    /** Ends the splash wait; false when it had already ended. */
    public boolean endWait() {
        if (!isShowingSplashLoading) return false;
        isShowingSplashLoading = false;
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
        return true;
    }

    public void showSplash(Activity activity, MaxAdCallback listener) {
        if (!endWait()) return;
        if (interstitialAd.isReady()) interstitialAd.showAd();
        else listener.onNextAction();
    }
}
