/*
 * Asks the package manager whether the system declares the live-wallpaper feature, and returns
 * false when it does not.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the device can run live wallpapers. */
public final class PermissionRationale {
    /**
     * Only the static method is used; no instance is made.
     */
    private PermissionRationale() {
    }

    public static boolean isSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER);
    }
}
