/*
 * Each loaded interstitial replaces whatever holder interWallpaper held; every other hook keeps
 * AdCallback's empty default.
 */
package ads;

import admodel.AdHolder;
import app.channel.AdCallback;

/** Keeps the interstitial preloaded for applying a live wallpaper in its slot. */
public final class WallpaperAdCallback extends AdCallback {
    @Override
    public void onInterstitialLoaded(AdHolder holder) {
        AdPlacement.interWallpaper = holder;
    }
}
