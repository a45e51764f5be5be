/*
 * Writes the same AdPlacement slot as ConsentNativeCallback, so the consent screen reads whichever
 * of the two ads loaded last.
 */
package ne;

import admodel.NativeAdResult;
import ads.AdPlacement;
import app.channel.AdCallback;

/** Keeps the native ad preloaded for the consent screen in its slot. */
public final class ConsentNativeSecondCallback extends AdCallback {
    @Override
    public void onNativeAdLoaded(NativeAdResult ad) {
        AdPlacement.consentNativeAd = ad;
    }
}
