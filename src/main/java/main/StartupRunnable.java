/*
 * Runnable that logs load_consent_2 and then starts a consent request. A new ConsentCallbacks
 * bound to the main activity handles the results of that request.
 */
package main;

import analytics.Analytics;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import consent.ConsentManager;

public final class StartupRunnable implements Runnable
{
    public final MainActivity activity;

    public StartupRunnable(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        MainActivity activity;
        activity = this.activity;

        Analytics.getInstance().logEvent(null, "load_consent_2");
        ConsentManager.requestConsent(new ConsentCallbacks(activity));
        return;
    }
}
