package admodel;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ads wrapper's native-ad holder: a loaded AdMob or MAX ad and its layout. */
public final class NativeAdResult {
    public final int layoutId;
    public final NativeAd nativeAd;
    public final MaxNativeAdView maxNativeAdView;

    public NativeAdResult(int layoutId, NativeAd nativeAd) {
        this.layoutId = layoutId;
        this.nativeAd = nativeAd;
        this.maxNativeAdView = null;
    }

    public NativeAdResult(int layoutId, MaxNativeAdView maxNativeAdView) {
        this.layoutId = layoutId;
        this.nativeAd = null;
        this.maxNativeAdView = maxNativeAdView;
    }
}
