/*
 * Receives events for the native ad on the exit screen. Load and show failures go to the
 * AdCallback. A loaded ad is reported to the callback and then handed to AdManager.showNativeAd,
 * along with the activity, container and shimmer layout given at construction.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.tools.edge.lighting.ledlight.R;

import admodel.NativeAdResult;
import app.channel.AdCallback;

public final class AdmobNativeExitListener  extends AdmobAdCallback {
    public final AdManager host;
    public final AdCallback callback;
    public final int layoutId;
    public final Activity activity;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmerLayout;

    public AdmobNativeExitListener(
            AdManager host,
            AdCallback callback,
            Activity activity,
            FrameLayout container,
            ShimmerFrameLayout shimmerLayout) {
        super();
        this.host = host;
        this.callback = callback;
        // The layout is fixed here rather than passed in, so every result this listener builds
        // uses the exit layout.
        this.layoutId = R.layout.layout_native_exit;
        this.activity = activity;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        callback.onAdFailedToLoad();
    }

    @Override
    public void onAdOpened() { }

    @Override
    public void onAdFailedToShow(AdError adError) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Two separate NativeAdResult objects wrap the same layout and ad. One goes to the
        // callback and the other to the host, and the callback is told before the show call.
        var adResult = new NativeAdResult(layoutId, nativeAd);
        callback.onNativeAdLoaded(adResult);
        host.showNativeAd(activity, new NativeAdResult(layoutId, nativeAd), container, shimmerLayout);
    }
}
