package max;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import maxads.MaxAdCallback;

/**
 * Stand-in for the ads wrapper's MAX engine (not served): a native load answers the callback later
 * on the main thread, with no fill, or with a plain ad view when a test sets
 * {@link MaxInterstitialAd#fill}.
 */
public final class MaxEngine {
    private static MaxEngine instance;

    public static synchronized MaxEngine getInstance() {
        if (instance == null) instance = new MaxEngine();
        return instance;
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, MaxAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MaxInterstitialAd.fill) callback.onNativeAdLoaded(new MaxNativeAdView(activity));
            else callback.onAdLoadFailed(new MaxError());
        });
    }
}
