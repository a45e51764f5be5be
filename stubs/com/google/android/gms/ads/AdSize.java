package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's AdSize, in dp: an anchored adaptive banner is 50 high. */
public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Context and width are ignored here, while AdMob sizes the banner to the given width.
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
