/*
 * Reads two consent flags from default preferences. check returns true if either flag is true;
 * both default to false when never written.
 */
package ze

import android.app.Activity
import android.preference.PreferenceManager

/**
 * Whether ads may be requested: the user gave consent, or needs none (the two keys that the
 * consent flows of the splash and the main screen write).
 */
object PermissionRationale {
    @JvmStatic
    fun check(activity: Activity): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        return prefs.getBoolean("key_confirm_consent", false) || prefs.getBoolean("key_is_user_global", false)
    }
}
