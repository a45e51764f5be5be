/*
 * Forwards Max banner events to the AdCallback. A load failure and a display failure are each
 * reported and then followed by onNextAction, so the flow goes on without a banner.
 */
package ads;

import com.applovin.mediation.MaxError;

import app.channel.AdCallback;
import maxads.MaxAdCallback;

public final class MaxBannerListener extends MaxAdCallback {
    public final AdCallback callback;

    public MaxBannerListener(AdCallback cb) {
        this.callback = cb;
    }
    @Override
    public void onAdClicked() { }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

    @Override
    public void onAdLoadFailed(MaxError e) {
        // The failure is reported first and the next action second.
        callback.onAdFailedToLoad();
        callback.onNextAction();
    }

    @Override
    public void onAdDisplayFailed(MaxError maxError) {
        callback.onAdFailedToShow();
        callback.onNextAction();
    }

    @Override
    public void onAdImpression() { }

    @Override
    public void onAdDisplayed() { }
}
