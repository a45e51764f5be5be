/*
 * Handles native ad load callbacks for the fragment's bottom slot. A loaded ad goes to
 * AdManager.showNativeAd together with the bottom container and the shimmer view from
 * includeFirst; a failed load empties that container.
 */
package app.jalnetor.ui;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import admodel.NativeAdResult;
import app.channel.AdCallback;
import ads.AdManager;

public final class BottomAdController extends AdCallback {
    public final FragmentActivity activity;
    public final EdgeFragment fragment;

    public BottomAdController(FragmentActivity activity, EdgeFragment fragment) {
        super();
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad() {
        // Only the child views are removed; the container's own visibility is left unchanged.
        this.fragment.getBinding().adContainerBottom.removeAllViews();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNativeAdLoaded(NativeAdResult fullScreenCallback) {
        AdManager.getInstance().showNativeAd(this.activity, fullScreenCallback, this.fragment.getBinding().adContainerBottom, this.fragment.getBinding().includeFirst.shimmerContainer);
    }
}
