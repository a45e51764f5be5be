/*
 * Static helper that writes one boolean preference and commits it asynchronously through apply.
 */
package util;

import android.content.SharedPreferences;

/** Writes one flag to the given preferences (the app's default store). */
public final class PrefUtils {

    private PrefUtils() {
    }

    public static void put(String key, Boolean value, SharedPreferences prefs) {
        // The Boolean is unboxed here, so value must not be null.
        prefs.edit().putBoolean(key, value).apply();
    }
}
