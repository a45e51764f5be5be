package ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import admob.AdmobEngine;
import admodel.AdHolder;
import admodel.AdState;
import admodel.NativeAdResult;
import app.channel.AdCallback;
import max.MaxEngine;
import maxads.MaxAdCallback;

/**
 * Stand-in for the ads wrapper's facade (com.ads.jp, not served). It loads through the AdMob
 * (adType 0) or MAX (adType 1) stand-ins, which answer no fill unless a test switches them to
 * deliver a plain ad; showing an interstitial with nothing loaded goes straight on to the
 * callback's next action.
 */
public final class AdManager {
    private static AdManager instance;

    public final Config config = new Config();

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void loadInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        AdHolder holder = new AdHolder();
        if (config.adType == 0) {
            AdmobEngine.getInstance().loadInterstitial(activity, adUnitId, new AdmobInterstitialListener(holder, callback));
        } else {
            MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
            ad.setListener(new MaxInterstitialListener(holder, ad, callback));
            ad.loadAd();
        }
    }

    /** Shows the holder's ad once, if one is loaded (a plain ad shows nothing), then goes on. */
    public void showInterstitial(Activity activity, AdHolder holder, AdCallback callback) {
        if (holder != null) {
            if (holder.maxInterstitialAd != null && holder.maxInterstitialAd.isReady()) holder.maxInterstitialAd.showAd();
            holder.interstitialAd = null;
            holder.state = AdState.AD_INIT;
        }
        callback.onNextAction();
    }

    public void loadNative(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        if (config.adType == 0) {
            AdmobEngine.getInstance().loadNativeAd(activity, adUnitId, new AdmobAdCallback() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    callback.onNativeAdLoaded(new NativeAdResult(layoutId, ad));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    callback.onAdFailedToLoad();
                }
            }, config.nativeConfig);
        } else {
            MaxEngine.getInstance().loadNativeAd(activity, adUnitId, layoutId, new MaxAdCallback() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView view) {
                    callback.onNativeAdLoaded(new NativeAdResult(layoutId, view));
                }

                @Override
                public void onAdLoadFailed(MaxError error) {
                    callback.onAdFailedToLoad();
                }
            });
        }
    }

    /** Puts the ad in the container in place of the shimmer: the MAX view, or the AdMob layout. */
    public void showNativeAd(Activity activity, NativeAdResult ad, FrameLayout container, ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.removeAllViews();
        View view = ad.maxNativeAdView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(ad.layoutId, container, false);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }

    /** The wrapper's settings: the network (0 AdMob, 1 MAX), the ids it logs under, native extras. */
    public static final class Config {
        public int adType = 0;
        public String jpId = "JPAd";
        public String tag = "JPAd";
        public Bundle nativeConfig = new Bundle();
    }
}
