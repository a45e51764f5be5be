package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.channel.AdCallback;

/**
 * Splash listener: it reports a show failure, a load failure and the next action; an impression
 * does nothing.
 */
public final class AdmobSplashListener extends AdmobAdCallback {
    public final AdCallback callback;

    public AdmobSplashListener(AdCallback cb) {
        this.callback = cb;
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onAdImpression() { }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        callback.onAdFailedToLoad();
    }
}
