/*
 * Each loaded interstitial replaces whatever holder interFunction held; every other hook keeps
 * AdCallback's empty default.
 */
package ads;

import admodel.AdHolder;
import app.channel.AdCallback;

/** Keeps the interstitial preloaded for switching tabs in its slot. */
public final class FunctionAdCallback extends AdCallback {
    @Override
    public void onInterstitialLoaded(AdHolder holder) {
        AdPlacement.interFunction = holder;
    }
}
