/*
 * Stores the delivered native ad in AdPlacement.languageNativeAd, which LanguageActivity reads
 * when it sets up its views.
 */
package ne;

import admodel.NativeAdResult;
import ads.AdPlacement;
import app.channel.AdCallback;

/** Keeps the native ad preloaded for the language screen in its slot. */
public final class LanguageNativeCallback extends AdCallback {
    @Override
    public void onNativeAdLoaded(NativeAdResult ad) {
        AdPlacement.languageNativeAd = ad;
    }
}
