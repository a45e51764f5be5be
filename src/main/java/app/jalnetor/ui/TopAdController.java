/*
 * Handles native ad load callbacks for the fragment's top slot. A loaded ad goes to
 * AdManager.showNativeAd together with the top container and the shimmer view from includeSecond;
 * a failed load empties that container.
 */
package app.jalnetor.ui;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import admodel.NativeAdResult;
import app.channel.AdCallback;
import ads.AdManager;

public final class TopAdController extends AdCallback {
    public final FragmentActivity activity;
    public final EdgeFragment fragment;

    public TopAdController(FragmentActivity activity, EdgeFragment fragment) {
        super();
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad() {
        // Only the child views are removed; the top container's visibility is left as it was.
        this.fragment.getBinding().adContainerTop.removeAllViews();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNativeAdLoaded(NativeAdResult fullScreenCallback) {
        AdManager.getInstance().showNativeAd(this.activity, fullScreenCallback, this.fragment.getBinding().adContainerTop, this.fragment.getBinding().includeSecond.shimmerContainer);
    }
}
