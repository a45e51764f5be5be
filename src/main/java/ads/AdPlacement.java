/*
 * Process-wide static slots, each null until something fills it; BackgroundAdCallback,
 * FunctionAdCallback and WallpaperAdCallback fill the three interstitial ones.
 */
package ads;

import admodel.AdHolder;
import admodel.NativeAdResult;

/**
 * The ads the app preloads, one slot each: the interstitials for applying a live wallpaper, for
 * the edge background and for switching tabs, and the native ads of the language, consent and
 * exit screens.
 */
public final class AdPlacement {
    public static AdHolder interWallpaper;
    public static AdHolder interBackground;
    public static AdHolder interFunction;
    public static NativeAdResult languageNativeAd;
    public static NativeAdResult consentNativeAd;
    public static NativeAdResult nativeExitAd;

    /**
     * Only the static fields are used; no instance is ever made.
     */
    private AdPlacement() { }
}
