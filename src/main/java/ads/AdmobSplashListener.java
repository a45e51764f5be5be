package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity;

import app.channel.AdCallback;

/**
 * Splash listener: f reports a show failure, e a load failure and k the next action; h does
 * nothing.
 */
public final class AdmobSplashListener extends com.bumptech.glide.manager.h_2 {
    public final AdCallback callback;

    public AdmobSplashListener(SplashActivity.SplashAdCallback cb) {
        this.callback = cb;
    }

    @Override
    public void f(AdError adError) {
        callback.onAdFailedToShow();
    }

    @Override
    public void h() { }

    @Override
    public void k() {
        callback.onNextAction();
    }

    @Override
    public void e(LoadAdError e) {
        callback.onAdFailedToLoad();
    }
}
