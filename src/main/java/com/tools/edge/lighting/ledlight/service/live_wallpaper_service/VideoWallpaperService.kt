/*
 * Each engine holds a surface holder and at most one MediaPlayer. play() throws away the old
 * player and builds a new one whenever the surface is created or ACTION_CHANGE_LIVE arrives.
 * Visibility changes pause and resume playback. Losing the surface drops both the holder and the
 * player, and onDestroy unregisters the receiver. The companion checks whether the system's
 * current wallpaper is this service.
 */
package com.tools.edge.lighting.ledlight.service.live_wallpaper_service

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.preference.PreferenceManager
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A live wallpaper that plays the video saved under PATH_VIDEO_SHARE_PREFERENCE, looped and muted,
 * on the wallpaper surface. The local broadcast ACTION_CHANGE_LIVE makes it load the saved video again.
 */
class VideoWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        // A new engine for each call, each with its own player, holder and receiver.
        return VideoEngine()
    }

    inner class VideoEngine : Engine() {
        /**
         * Null while nothing plays: before the first load, after a failed load, or after the
         * surface is gone.
         */
        var mediaPlayer: MediaPlayer? = null
        /**
         * Set in onSurfaceCreated and cleared in onSurfaceDestroyed; play() returns early while it
         * is null.
         */
        private var holder: SurfaceHolder? = null

        private val changeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The intent's contents are ignored; the path is always read again from the
                // preferences.
                play()
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // Registered for the engine's whole life; a broadcast that arrives before the surface
            // exists only drops the old player and returns.
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(changeReceiver, IntentFilter("ACTION_CHANGE_LIVE"))
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = holder
            play()
        }

        /** Replaces the player with one on the saved path; with no surface or no path nothing plays. */
        fun play() {
            // Releasing first means every reload drops the old video, even when the new one then
            // fails to start.
            mediaPlayer?.release()
            mediaPlayer = null
            val surfaceHolder = holder ?: return
            val path = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                .getString("PATH_VIDEO_SHARE_PREFERENCE", null) ?: return
            // The surface and source are set before prepare(), which blocks until the file is
            // ready, so a large file holds up the calling thread.
            try {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(surfaceHolder.surface)
                    setDataSource(path)
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                // A failure leaves mediaPlayer null, because the assignment only happens once the
                // apply block finishes.
                Log.d("VideoWallpaperService", "play: ${e.message}")
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // With no player, both calls do nothing.
            if (visible) mediaPlayer?.start() else mediaPlayer?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Clearing the holder stops a later broadcast from playing onto a surface that no
            // longer exists.
            this.holder = null
            mediaPlayer?.release()
            mediaPlayer = null
        }

        override fun onDestroy() {
            // The receiver is dropped before the engine shuts down, so no reload can arrive
            // afterwards.
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(changeReceiver)
            super.onDestroy()
        }
    }

    companion object {
        const val serviceVersion = 1

        /** True when the current wallpaper is this service. */
        fun isActive(context: Context): Boolean {
            // wallpaperInfo is null for a static wallpaper, so the comparison is false;
            // ComponentName equality compares both package and class.
            return WallpaperManager.getInstance(context).wallpaperInfo?.component ==
                ComponentName(context, VideoWallpaperService::class.java)
        }

        /**
         * Runs the same test as isActive, so it reports the chosen wallpaper, not whether an
         * engine is running.
         */
        fun isRunning(context: Context): Boolean = isActive(context)
    }
}
