/*
 * Receives Max events for the native ad on the exit screen. A load failure goes to the AdCallback.
 * A loaded ad view is reported to the callback and then passed to AdManager.showNativeAd, along
 * with the activity, container and shimmer layout this listener was built with.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.edge.lighting.ledlight.R;

import admodel.NativeAdResult;
import app.channel.AdCallback;
import maxads.MaxAdCallback;

public final class MaxNativeExitListener extends MaxAdCallback {
    public final AdManager host;
    public final AdCallback callback;
    public final int layoutId;
    public final Activity activity;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmerLayout;

    public MaxNativeExitListener(
            AdManager host,
            AdCallback callback,
            Activity activity,
            FrameLayout container,
            ShimmerFrameLayout shimmerLayout) {
        super();
        this.host = host;
        this.callback = callback;
        // The layout is fixed here rather than passed in, so both results below use the exit
        // layout.
        this.layoutId = R.layout.layout_native_exit;
        this.activity = activity;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdLoadFailed(MaxError maxError) {
        callback.onAdFailedToLoad();
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView) {
        // Two separate NativeAdResult objects wrap the same view and layout. The callback gets one
        // of them before the host gets the other to show.
        var adRequest = new NativeAdResult(layoutId, maxNativeAdView);
        callback.onNativeAdLoaded(adRequest);
        host.showNativeAd(
                activity,
                new NativeAdResult(layoutId, maxNativeAdView),
                container,
                shimmerLayout);
    }
}
