package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.channel.AdCallback;

/**
 * Forwards banner ad events to the AdCallback: a show failure, a load failure and the next
 * action; other overrides do nothing.
 */
public final class AdmobBannerListener extends AdmobAdCallback {
    public final AdCallback callback;

    public AdmobBannerListener(AdCallback cb) {
        this.callback = cb;
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdClosed() { }

    @Override
    public void onAdFailedToShow(AdError error) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onAdImpression() { }

    @Override
    public void onAdDisplayed() { }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        callback.onAdFailedToLoad();
    }
}
