package admodel;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for the ads wrapper's interstitial holder: the AdMob or MAX ad loaded for a slot. */
public final class AdHolder {
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public AdState state = AdState.AD_INIT;

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        this.state = AdState.AD_LOADED;
    }
}
