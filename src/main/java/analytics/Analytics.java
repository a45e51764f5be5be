/*
 * One shared instance, reached through getInstance, writes every event at info level under the tag
 * "Analytics".
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's event log. Stand-in for an analytics service (none is served): each event is written
 * to the device log with its parameters.
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(Bundle params, String name) {
        // A null Bundle logs just the name; otherwise the name, a space and the Bundle's toString.
        Log.i("Analytics", params == null ? name : name + " " + params);
    }
}
