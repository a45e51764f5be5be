package admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdmobAdCallback;

/**
 * Stand-in for the ads wrapper's AdMob engine (not served): a load answers the callback later on
 * the main thread, with no fill, or with a plain ad when a test sets {@link MobileAds#fill}.
 */
public final class AdmobEngine {
    private static AdmobEngine instance;

    public static synchronized AdmobEngine getInstance() {
        if (instance == null) instance = new AdmobEngine();
        return instance;
    }

    public void loadInterstitial(Context context, String adUnitId, AdmobAdCallback callback) {
        MobileAds.answer(() -> {
            if (MobileAds.fill) callback.onInterstitialLoad(new InterstitialAd(adUnitId));
            else callback.onAdFailedToLoad(new LoadAdError());
        });
    }

    public void loadNativeAd(Activity activity, String adUnitId, AdmobAdCallback callback, Bundle nativeConfig) {
        MobileAds.answer(() -> {
            if (MobileAds.fill) callback.onNativeAdLoaded(new NativeAd());
            else callback.onAdFailedToLoad(new LoadAdError());
        });
    }
}
