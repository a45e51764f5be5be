/*
 * Builds the EasyPermissions settings dialog for the given activity with the builder's defaults,
 * and shows it at once.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import pub.devrel.easypermissions.AppSettingsDialog;

/** Tells why the phone permissions are needed and leads to the app's settings to grant them. */
public final class PermissionRationale {
    private PermissionRationale() {
    }

    public static void show(FragmentActivity activity) {
        new AppSettingsDialog.Builder(activity).build().show();
    }
}
