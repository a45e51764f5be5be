package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner AdView: an empty view whose load answers its listener on the main
 * thread, after the caller returns (no fill, or a plain ad with {@link MobileAds#fill}).
 */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The body is empty, so the size is dropped, while AdMob's AdView keeps it as the size of the
     * banner it loads.
     */
    public void setAdSize(AdSize adSize) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            if (adListener == null) return;
            if (MobileAds.fill) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(new LoadAdError());
        });
    }
}
