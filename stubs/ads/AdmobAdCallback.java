package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ads wrapper's AdMob-side callback (the wrapper is not served; the first
 * commit named it com.bumptech.glide.manager.h_2): the events an AdMob load or show reports. Each
 * does nothing until a listener overrides it.
 */
public abstract class AdmobAdCallback {
    public void onAdClicked() { }

    public void onAdClosed() { }

    public void onAdFailedToLoad(LoadAdError error) { }

    public void onAdFailedToShow(AdError error) { }

    public void onAdOpened() { }

    public void onAdImpression() { }

    public void onAdDisplayed() { }

    public void onInterstitialLoad(InterstitialAd ad) { }

    public void onNextAction() { }

    public void onNativeAdLoaded(NativeAd ad) { }
}
