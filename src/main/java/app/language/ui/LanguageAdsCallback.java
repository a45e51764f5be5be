/*
 * Bridges ad events to LanguageActivity. A banner event hides the activity's container view, and a
 * confirm event passes the stored NativeAdResult to onAdConfirmed.
 */
package app.language.ui;

import android.widget.FrameLayout;

import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;

import ne.AdEventListener;

import ext.ViewUtils;

import admodel.NativeAdResult;

/**
 * Ad listener for LanguageActivity; on confirm it hands back the NativeAdResult given at construction.
 */
public final class LanguageAdsCallback implements AdEventListener {
    public final LanguageActivity activity;
    /**
     * This class never reads this value; it only passes it back unchanged on confirm.
     */
    public final NativeAdResult listener;

    public LanguageAdsCallback(LanguageActivity languageActivity, NativeAdResult adRequest) {
        this.activity = languageActivity;
        this.listener = adRequest;
    }

    @Override
    public final void showBannerAd() {
        // The container is read from the activity's binding when the event arrives, so getMBinding
        // must be ready by then.
        FrameLayout frameLayout = this.activity.getMBinding().container;
        ViewUtils.gone(frameLayout);
    }

    @Override
    public final void onConfirm() {
        LanguageActivity languageActivity = this.activity;
        languageActivity.onAdConfirmed(this.listener);
    }
}
