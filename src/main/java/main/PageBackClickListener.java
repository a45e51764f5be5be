/*
 * Back handler for the main pager. On any page other than the first it returns to page 0, showing
 * the function interstitial first when one is available. In that case FirstTabBackCallback is
 * handed to the ad manager and the page is not changed here.
 */
package main;

import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.tools.edge.lighting.ledlight.ui.component.main.FirstTabBackCallback;
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import ads.AdPlacement;
import ads.AdManager;
import admodel.AdHolder;

public final class PageBackClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public PageBackClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity activity;
        activity = this.activity;
        // When page 0 is already showing, the click does nothing.
        if (activity.getMBinding().pager.getCurrentItem() != 0) {
            AdHolder adHolder = AdPlacement.interFunction;
            if (adHolder != null) {
                MaxInterstitialAd maxAd = adHolder.maxInterstitialAd;
                // Show the interstitial first when one is loaded.
                if ((maxAd != null && maxAd.isReady()) || adHolder.interstitialAd != null) {
                    AdManager.getInstance().showInterstitial(activity, AdPlacement.interFunction, new FirstTabBackCallback(activity));
                    return;
                }
            }
            // Reached when no holder exists, or when the MAX ad is not ready and interstitialAd is
            // null.
            activity.getMBinding().pager.setCurrentItem(0);
        }
        return;
    }
}
