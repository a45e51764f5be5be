package maxads;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Stand-in for the ads wrapper's MAX-side callback (the wrapper is not served): the events a MAX
 * load or show reports. Each does nothing until a listener overrides it.
 */
public abstract class MaxAdCallback {
    public void onAdClicked() { }

    public void onNextAction() { }

    public void onAdLoaded() { }

    public void onAdLoadFailed(MaxError error) { }

    public void onAdDisplayFailed(MaxError error) { }

    public void onAdImpression() { }

    public void onAdDisplayed() { }

    public void onNativeAdLoaded(MaxNativeAdView view) { }
}
