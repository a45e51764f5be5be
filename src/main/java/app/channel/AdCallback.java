/*
 * Every hook has an empty body, so a subclass overrides only the events it needs; the interstitial
 * callbacks in the ads package override onInterstitialLoaded alone.
 */
package app.channel;

import admodel.AdHolder;
import admodel.NativeAdResult;

/**
 * What the app hears from the ads layer: a load that failed, a show that failed, a loaded
 * interstitial or native ad, and the next action once an ad flow is over. Each does nothing until
 * a subclass overrides it.
 */
public abstract class AdCallback {
    public void onNextAction() { }

    public void onAdFailedToLoad() { }

    public void onAdFailedToShow() { }

    public void onInterstitialLoaded(AdHolder holder) { }

    public void onNativeAdLoaded(NativeAdResult ad) { }
}
