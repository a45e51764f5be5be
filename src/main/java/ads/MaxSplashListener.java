/*
 * Forwards Max splash events to the AdCallback. The next action, a load failure and a display
 * failure each map to one call, and an impression does nothing.
 */
package ads;

import com.applovin.mediation.MaxError;

import app.channel.AdCallback;
import maxads.MaxAdCallback;

public final class MaxSplashListener extends MaxAdCallback {
    public final AdCallback callback;

    public MaxSplashListener(AdCallback mCallback) {
        this.callback = mCallback;
    }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

    @Override
    public void onAdLoadFailed(MaxError maxError) {
        callback.onAdFailedToLoad();
    }

    @Override
    public void onAdDisplayFailed(MaxError maxError) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onAdImpression() { }
}
