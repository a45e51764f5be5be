/*
 * Runs Downloads.downloadFile against a local ContentServer and counts its success and failure
 * callbacks. The helper waits for the first callback, then allows time for a possible second one.
 * That way each test can assert exactly one outcome and check the file left in the wallpaper
 * folder.
 */
package app.files

import android.app.Activity
import android.os.Looper
import contenthost.ContentServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.Idle

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * Each test instance starts its own server, and stop shuts it down after every test.
     */
    private val server = ContentServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var done = 0
    private var failed = 0

    @After
    fun stop() = server.stop()

    private fun download(path: String) {
        // The name passed on is the path from its last slash onwards, slash included, so
        // "videos/blue.mp4" gives "/blue.mp4".
        Downloads.downloadFile(server.baseUrl() + path, path.substring(path.lastIndexOf("/")), activity, { done++ }, { failed++ })
        Idle.until { done + failed > 0 }
        // a second call would follow at once
        Thread.sleep(100)
        // Running the main looper delivers any callback posted there, so a duplicate completion
        // would raise done or failed above 1.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aVideoIsWrittenToTheWallpaperFolderAndCompletesOnce() {
        download("videos/blue.mp4")
        assertEquals(1, done)
        assertEquals(0, failed)
        val file = File(StorageDirs.getWallpaperDir(activity), "blue.mp4")
        assertArrayEquals(File(ContentServer.FILES, "videos/blue.mp4").readBytes(), file.readBytes())
    }

    @Test
    fun aMissingFileCallsTheFailureActionAndLeavesNoFile() {
        download("videos/none.mp4")
        assertEquals(0, done)
        assertEquals(1, failed)
        assertFalse(File(StorageDirs.getWallpaperDir(activity), "none.mp4").exists())
    }
}
