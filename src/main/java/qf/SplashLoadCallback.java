/*
 * Only onNextAction is overridden, so other ad events keep AdCallback's behaviour and never move
 * the splash on.
 */
package qf;

import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity;

import app.channel.AdCallback;

/** The splash interstitial's callback: once the ad flow is over, the language screen opens. */
public final class SplashLoadCallback extends AdCallback {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextAction() {
        activity.openLanguageScreen();
    }
}
