/*
 * Each call makes a new Fetch instance and attaches a DownloadEventListener holding both callbacks
 * and that instance. It then queues one request whose target is the wallpaper folder joined with
 * fileName.
 */
package app.files

import android.app.Activity
import app.network.DownloadEventListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.fetch.FetchImpl
import java.io.File

object Downloads {
    /**
     * Downloads url into the wallpaper folder as fileName (a leading "/" is kept, File joins it).
     * Then onDone or, when the download fails, onFail runs once on the main thread.
     */
    @JvmStatic
    fun downloadFile(url: String, fileName: String, activity: Activity, onDone: () -> Unit, onFail: () -> Unit) {
        val fetch = FetchImpl()
        // The listener is attached before the request is queued, so it can receive the download's
        // first events.
        fetch.addListener(DownloadEventListener(onDone, fetch, onFail))
        fetch.enqueue(Request(url, File(StorageDirs.getWallpaperDir(activity), fileName).path))
    }
}
