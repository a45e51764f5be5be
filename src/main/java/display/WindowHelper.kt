/*
 * Holds a single setter for overlay window parameters. Callers must run on Android P or later, as
 * the annotation requires.
 */
package display

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Window settings shared by the edge overlay windows. */
object WindowHelper {
    /** Lets the window reach into the display cutout, so the border runs round the notch too. */
    @RequiresApi(Build.VERSION_CODES.P)
    fun configure(params: WindowManager.LayoutParams) {
        // The params only take effect when they are passed to WindowManager on adding or updating
        // the window.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
