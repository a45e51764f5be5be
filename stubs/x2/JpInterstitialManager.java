package x2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import admob.AdmobEngine;
import ads.AdmobAdCallback;

/**
 * Stand-in for the ads wrapper's AdMob splash-interstitial manager (not served). The splash waits
 * for its ad between a delay and a timeout; the wait ends once, showing the ad if one loaded (a
 * plain ad shows nothing) and going on to the listener's next action.
 */
public final class JpInterstitialManager {
    private static JpInterstitialManager instance;

    public boolean isTimeDelay;
    public boolean isTimeout;
    public boolean isShowingSplashLoading;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public InterstitialAd splashAd;

    public static synchronized JpInterstitialManager getInstance() {
        if (instance == null) instance = new JpInterstitialManager();
        return instance;
    }

    public static void loadInterstitialAds(Context context, String adUnitId, AdmobAdCallback callback, String jpId) {
        AdmobEngine.getInstance().loadInterstitial(context, adUnitId, callback);
    }

    public void showSplash(Activity activity, AdmobAdCallback listener) {
        if (!isShowingSplashLoading) return;
        isShowingSplashLoading = false;
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
        splashAd = null;
        listener.onNextAction();
    }
}
