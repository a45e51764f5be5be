/*
 * A function object that the deny dialog runs. It builds a settings intent from the activity's
 * package name and starts it from that activity.
 */
package listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity

/** The deny dialog's action: opens the app's system settings, where the permissions can be granted. */
class PermissionDeniedListener(private val activity: PermissionActivity) : () -> Unit {
    override fun invoke() {
        // The package URI picks out this app's own details page rather than the general settings
        // list.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
