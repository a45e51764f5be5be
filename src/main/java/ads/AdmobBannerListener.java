package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.channel.AdCallback;
import banner.BannerAdCallback;

/**
 * Forwards banner ad events to the AdCallback: f reports a show failure, e a load failure, and k
 * the next action; other overrides do nothing.
 */
public final class AdmobBannerListener extends com.bumptech.glide.manager.h_2 {
    public final AdCallback callback;

    public AdmobBannerListener(BannerAdCallback cb) {
        this.callback = cb;
    }

    @Override
    public void c() { }

    @Override
    public void d() { }

    @Override
    public void f(AdError error) {
        callback.onAdFailedToShow();
    }

    @Override
    public void h() { }

    @Override
    public void i() { }

    @Override
    public void k() {
        callback.onNextAction();
    }

    @Override
    public void e(LoadAdError err) {
        callback.onAdFailedToLoad();
    }
}
