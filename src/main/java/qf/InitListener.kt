/*
 * Logs one debug line when the ad SDK reports that initialisation is complete. The status is not
 * inspected.
 */
package qf

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** The splash's MobileAds start listener: notes that the ad SDK is ready. */
class InitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("Acme-Ads", "MobileAds initialized")
    }
}
