/*
 * Receives the results of a consent request made for the main screen, logs each stage to the
 * ConsentTrace tag and to analytics, and stores outcomes in the activity's preferences. On
 * acceptance it restarts the app at the splash screen in a fresh task. On refusal it resets the
 * shared consent state held in ConsentManager.consentInfo, if there is one.
 */
package main;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import analytics.Analytics;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity;

import consent.ConsentCallback;
import consent.ConsentManager;
import consentsdk.ConsentError;
import consentsdk.ConsentState;
import util.PrefUtils;

public final class ConsentCallbacks implements ConsentCallback
{
    public final MainActivity activity;

    public ConsentCallbacks(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity()
    {
        return this.activity;
    }

    @Override
    public final void onConsentStatus(int consentStatus)
    {
        Log.v("ConsentTrace", "onConsentStatus: " + consentStatus);
    }

    @Override
    public final void onConsentSuccess(boolean canReqAds)
    {
        Log.v("ConsentTrace", "onConsentSuccess: " + canReqAds);
        MainActivity activity;
        Intent intent;
        // A true canReqAds counts as acceptance, and key_confirm_consent is saved before the
        // splash screen is started.
        if (canReqAds) {
            Analytics.getInstance().logEvent(null, "agree_consent_2");
            activity = this.activity;
            PrefUtils.put("key_confirm_consent", Boolean.valueOf(true), activity.getPrefs());
            intent = new Intent(activity, SplashActivity.class);
            // CLEAR_TASK with NEW_TASK removes this activity from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Records MainActivity as the origin screen under key_tracking_screen_from.
            intent.putExtra("key_tracking_screen_from", "MainActivity");
            activity.startActivity(intent);
        } else {
            Analytics.getInstance().logEvent(null, "refuse_consent_2");
            // consentInfo may be null, so reset runs only when a state object exists.
            ConsentState consentState = ConsentManager.consentInfo;
            if (consentState != null) {
                consentState.reset();
            }
        }
    }

    @Override
    public final void onConsentError(ConsentError formError) {
        Analytics.getInstance().logEvent(null, "consent_error_2");
        // formError must not be null; a null argument throws NullPointerException here, after the
        // error event has already been logged.
        String errorMsg = formError.message;
        Log.v("ConsentTrace", "onConsentError: " + errorMsg);
    }

    @Override
    public final void onDebugCheck()
    {
        // No action is taken for the debug check callback.
        return;
    }

    @Override
    public final void onDismissed()
    {
        // Dismissal of the consent form triggers nothing here.
        return;
    }

    @Override
    public final void onNotUsingAdConsent()
    {
        Log.v("ConsentTrace", "onNotUsingAdConsent: ");
        Analytics.getInstance().logEvent(null, "not_using_display_consent_2");
        // key_is_user_global is stored as true whenever the consent form is not used.
        PrefUtils.put("key_is_user_global", Boolean.valueOf(true), this.activity.getPrefs());
    }

    @Override
    public final void onRequestShowDialog()
    {
        Log.v("ConsentTrace", "onRequestShowDialog: ");
        Analytics.getInstance().logEvent(null, "display_consent_2");
    }
}
