/*
 * A two-method callback: showBannerAd when there is no ad, onConfirm otherwise.
 */
package ne;

/** What a screen hears about its preloaded native ad: there is none (hide the slot), or show it. */
public interface AdEventListener {
    void showBannerAd();

    void onConfirm();
}
