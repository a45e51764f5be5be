/*
 * Drives the video live-wallpaper service by hand under Robolectric: it builds the service,
 * creates an engine, gives it a surface and inspects the shadow media player. The first test
 * checks three things about the video path saved in default preferences: it plays looped, it plays
 * muted, and a local ACTION_CHANGE_LIVE broadcast releases that player and loads the newly saved
 * path. The second test checks that isActive follows the system's current wallpaper component.
 */
package com.tools.edge.lighting.ledlight.service.live_wallpaper_service

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.SurfaceView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoWallpaperServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun playsTheSavedVideoLoopedAndMutedAndReloadsOnChangeLive() {
        // Robolectric's player needs media info for a data source before it can be prepared, so
        // every source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("PATH_VIDEO_SHARE_PREFERENCE", "/files/wallpaper/blue.mp4").commit()
        val service = Robolectric.buildService(VideoWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as VideoWallpaperService.VideoEngine
        val holder = SurfaceView(app).holder
        engine.onCreate(holder)
        engine.onSurfaceCreated(holder)

        // The shadow is kept so the first player's state can still be read after the engine
        // replaces that player.
        val player = shadowOf(engine.mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(DataSource.toDataSource("/files/wallpaper/blue.mp4"), player.dataSource)
        assertTrue(engine.mediaPlayer!!.isLooping)
        // A left volume of zero is how muting shows on the shadow.
        assertEquals(0f, player.leftVolume, 0f)

        prefs.edit().putString("PATH_VIDEO_SHARE_PREFERENCE", "/files/wallpaper/green.mp4").commit()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("ACTION_CHANGE_LIVE"))
        // Local broadcasts are delivered through the main looper, so nothing reloads until it
        // idles.
        shadowOf(Looper.getMainLooper()).idle()
        // END means the old player was released, not only stopped.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
        assertEquals(DataSource.toDataSource("/files/wallpaper/green.mp4"), shadowOf(engine.mediaPlayer).dataSource)
    }

    @Test
    fun isActiveOnlyWhileItIsTheCurrentWallpaper() {
        assertFalse(VideoWallpaperService.isActive(app))
        // The system's wallpaper picker holds this permission; the test stands in for it.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        WallpaperManager.getInstance(app).setWallpaperComponent(ComponentName(app, VideoWallpaperService::class.java))
        assertTrue(VideoWallpaperService.isActive(app))
    }
}
