package adtracking;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.channel.AdCallback;

/**
 * Stand-in for the ads wrapper's banner listener (not served): the shimmer gives way to the banner
 * when it loads; when the load fails, both are hidden and the callback is told.
 */
public final class BannerAdListener extends AdListener {
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;
    private final AdCallback callback;

    public BannerAdListener(AdTracker tracker, ShimmerFrameLayout shimmer, FrameLayout container,
            AdCallback callback, AdView adView, String tag) {
        this.shimmer = shimmer;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        callback.onAdFailedToLoad();
    }
}
