/*
 * Resolves folders under the app's private files directory, such as the target folder for
 * Downloads.downloadFile.
 */
package app.files

import android.content.Context
import java.io.File

/**
 * Folders in the app's files.
 */
object StorageDirs {
    /** The folder of the downloaded video wallpapers, made when missing. */
    @JvmStatic
    fun getWallpaperDir(context: Context): String {
        val dir = File(context.filesDir, "wallpaper")
        // Returns false when the folder already exists; the result is ignored, so that case
        // passes.
        dir.mkdirs()
        return dir.path
    }
}
