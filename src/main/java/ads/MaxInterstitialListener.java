/*
 * Listens to an AppLovin MaxInterstitialAd that is given at construction. Load and display
 * failures go straight to the AdCallback. On load, the ad is stored in the shared AdHolder and
 * marked loaded, and then the holder is passed to the callback. Click, display and hide events do
 * nothing.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import admodel.AdHolder;
import admodel.AdState;
import app.channel.AdCallback;

public final class MaxInterstitialListener implements MaxAdListener {
    public final AdHolder adHolder;
    public final MaxInterstitialAd ad;
    public final AdCallback callback;

    public MaxInterstitialListener(AdHolder adHolder, MaxInterstitialAd ad, AdCallback callback) {
        this.adHolder = adHolder;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) { }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) { callback.onAdFailedToShow(); }

    @Override
    public void onAdDisplayed(MaxAd maxAd) { }

    @Override
    public void onAdHidden(MaxAd maxAd) { }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        callback.onAdFailedToLoad();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("JPAd", "Max onInterstitialLoad: ");
        // This stores the ad from the constructor, not the MaxAd argument. The state is also set
        // before the callback runs, so the callback sees a ready holder.
        adHolder.maxInterstitialAd = ad;
        adHolder.state = AdState.AD_LOADED;
        callback.onInterstitialLoaded(adHolder);
    }
}
