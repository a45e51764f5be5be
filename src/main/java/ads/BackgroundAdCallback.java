/*
 * Each loaded interstitial replaces whatever holder interBackground held; every other hook keeps
 * AdCallback's empty default.
 */
package ads;

import admodel.AdHolder;
import app.channel.AdCallback;

/** Keeps the interstitial preloaded for the edge background in its slot. */
public final class BackgroundAdCallback extends AdCallback {
    @Override
    public void onInterstitialLoaded(AdHolder holder) {
        AdPlacement.interBackground = holder;
    }
}
