package consent;

import android.os.Handler;
import android.os.Looper;

import consentsdk.ConsentState;

/**
 * Stand-in for the ads wrapper's consent helper over UMP (neither is served). A request updates
 * the consent information; here no consent form is required, so on the main thread, after the
 * caller returns, the callback hears the status and then that consent is not used.
 */
public final class ConsentManager {
    public static ConsentState consentInfo;

    private ConsentManager() { }

    public static void requestConsent(ConsentCallback callback) {
        ConsentState state = new ConsentState();
        consentInfo = state;
        new Handler(Looper.getMainLooper()).post(() -> {
            state.status = ConsentState.NOT_REQUIRED;
            callback.onConsentStatus(state.status);
            callback.onNotUsingAdConsent();
        });
    }
}
