package consent;

import android.app.Activity;

import consentsdk.ConsentError;

/** Stand-in for the ads wrapper's consent listener (not served): what a consent request reports. */
public interface ConsentCallback {
    Activity getActivity();

    void onConsentStatus(int consentStatus);

    void onConsentSuccess(boolean canRequestAds);

    void onConsentError(ConsentError error);

    void onDebugCheck();

    default void onDismissed() { }

    void onNotUsingAdConsent();

    void onRequestShowDialog();
}
