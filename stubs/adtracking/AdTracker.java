package adtracking;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads wrapper's tracker (not served): it logs a test ad unit in use. */
public final class AdTracker {
    private static AdTracker instance;

    public static synchronized AdTracker getInstance() {
        if (instance == null) instance = new AdTracker();
        return instance;
    }

    public static void notifyTestAdId(Context context, int adType, String adUnitId) {
        Log.w("JPAd", "Test ad unit in use (type " + adType + "): " + adUnitId);
    }
}
