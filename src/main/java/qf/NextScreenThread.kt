/*
 * A background thread that polls a shared flag, so the UI thread never blocks while waiting.
 */
package qf

import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity
import ne.ConsentManager

/**
 * Moves the splash on once consent is settled: waits for the remote config fetch (at most
 * [MAX_WAIT_MS]), so that the splash-ad switch is read from it, then loads the splash ads on the
 * main thread, which ends in the language screen.
 */
class NextScreenThread(private val activity: SplashActivity) : Thread() {
    override fun run() {
        var waited = 0L
        // Polls every 100 ms. If the fetch finishes at 1.25 s, the loop exits after the 13th
        // sleep. With no fetch, it stops at 3000 ms and proceeds anyway.
        while (!ConsentManager.isRemoteConfigReady && waited < MAX_WAIT_MS) {
            sleep(STEP_MS)
            waited += STEP_MS
        }
        // loadSplashAds works with views and ad APIs, so it is posted to the UI thread instead of
        // running on this background thread.
        activity.runOnUiThread { SplashActivity.loadSplashAds(activity) }
    }

    companion object {
        const val MAX_WAIT_MS = 3000L
        const val STEP_MS = 100L
    }
}
