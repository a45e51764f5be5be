/*
 * Runs the edge-lighting effect as a live wallpaper, and offers helpers to open the system
 * wallpaper screens for it and to check whether it is the active wallpaper. Each WallpaperEngine
 * owns an EdgeLightingView that is never attached to a window. onSurfaceChanged measures and lays
 * it out at the surface size, and drawFullView paints it and its viewGradient straight onto the
 * surface canvas. Starting one second after onCreate, a main-looper runnable repeats drawFullView
 * every 20 ms until onDestroy clears the handler. The broadcast receiver only sets needsRedraw,
 * and the next frame consumes that flag by calling reset on the view before drawing.
 */
package com.tools.edge.lighting.ledlight.service

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import broadcast.BroadcastHelper
import com.tools.edge.lighting.ledlight.R
import java.io.IOException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import logging.Logger
import wallpaperview.EdgeLightingView

class EdgeLightingService : WallpaperService() {
    /**
     * The system calls this for each wallpaper instance, previews included, so each one gets its
     * own engine, view and draw loop.
     */
    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class WallpaperEngine : Engine() {

        private lateinit var broadcastHelper: BroadcastHelper
        private lateinit var viewEdgeService: EdgeLightingView
        /**
         * Holds the canvas of the frame being drawn; it is replaced on every lockCanvas.
         */
        private var canvas: Canvas? = null

        private val handler = Handler(Looper.getMainLooper())
        /**
         * Set by updateReceiver and cleared by drawFullView, so several update broadcasts between
         * two frames cause only one reset.
         */
        private var needsRedraw = false

        private val updateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ACTION_UPDATE_COLOR broadcasts also reach this receiver but match no branch, so
                // only UPDATE_ALL_UI_VIEW_EDGE marks the view for reset.
                when (intent.action) {

                    "UPDATE_ALL_UI_VIEW_EDGE" -> {
                        needsRedraw = true
                    }
                }
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            broadcastHelper = BroadcastHelper()
            broadcastHelper.register(applicationContext, "ACTION_UPDATE_COLOR", updateReceiver)

            broadcastHelper.register(applicationContext, "UPDATE_ALL_UI_VIEW_EDGE", updateReceiver)

            val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.bgr)

            // Created with the service as context. Its MATCH_PARENT params do not size it; its
            // real size comes from onSurfaceChanged.
            viewEdgeService = EdgeLightingView(this@EdgeLightingService)
            viewEdgeService.layoutParams = WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )

            // Redraw every 20 ms after an initial delay
            val drawRunnable = object : Runnable {
                // The runnable reposts itself, so it keeps running on the main looper until
                // onDestroy removes its callbacks.
                override fun run() {
                    drawFullView()
                    // Reposting the same object gives a frame about every 20 ms, roughly 50 per
                    // second, plus the time drawFullView itself takes.
                    handler.postDelayed(this, 20L)
                }
            }
            handler.postDelayed(drawRunnable, 1000L)

            // A preview gets one frame at once instead of waiting for the first delayed run;
            // drawFullView returns early if the surface is not valid yet.
            if (isPreview) {
                drawFullView()
            }

            super.onCreate(surfaceHolder)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            // The view has no parent to lay it out, so it is measured with EXACTLY specs and laid
            // out here. A 1080x2400 surface gives it the bounds (0, 0, 1080, 2400).
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            viewEdgeService.measure(widthSpec, heightSpec)
            viewEdgeService.layout(0, 0, width, height)
            drawFullView()
        }


        private fun drawFullView() {
            try {
                // Stops lockCanvas from being called on a surface that is missing or no longer
                // valid.
                if (surfaceHolder.surface == null || !surfaceHolder.surface.isValid) return
                // lockCanvas can return null, and then canvas?.let skips this frame.
                canvas = surfaceHolder.lockCanvas()
                canvas?.let {
                    // Fills the frame with black first, so only the view's drawing shows on top of
                    // it.
                    it.drawColor(Color.BLACK)
                    if (needsRedraw) {
                        needsRedraw = false
                        // reset runs before draw, so the frame that consumes the flag already
                        // shows the reset state.
                        viewEdgeService.reset()
                    }
                    viewEdgeService.draw(it)
                    viewEdgeService.viewGradient.draw(it)
                    surfaceHolder.unlockCanvasAndPost(it)
                }
            } catch (e: Exception) {
                Log.d("Ynsuper", "drawFullView: ${e.message}")
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Passing null removes every pending post on this handler. That stops the draw loop,
            // which would otherwise keep reposting itself after the engine is gone.
            handler.removeCallbacksAndMessages(null)
            // Unregisters the single receiver object that was registered through BroadcastHelper
            // for both actions.
            LocalBroadcastManager.getInstance(this@EdgeLightingService).unregisterReceiver(updateReceiver)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // Becoming visible draws one frame at once; becoming hidden does not stop the
            // repeating runnable.
            if (visible) {
                drawFullView()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    object WallpaperHelper {
        @JvmStatic
        fun openLiveWallpaperPicker(context: Context) {

            // get a handle to wallpaper manager
            val wallpaper = WallpaperManager.getInstance(context)

            val wallPaperInfo = wallpaper.wallpaperInfo

            try {
                // Resets the current wallpaper to the system default before a picker opens; an
                // IOException is printed and the launch still goes ahead.
                WallpaperManager.getInstance(context).clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // 1) opens the live wallpaper preview directly
            try {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                // EXTRA_LIVE_WALLPAPER_COMPONENT names this service, so the preview screen opens
                // on it.
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, EdgeLightingService::class.java),
                )
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {

                // 2) falls back to the crop-and-set wallpaper screen
                try {
                    val intent = Intent(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER)
                    intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(context, EdgeLightingService::class.java),
                    )
                    context.startActivity(intent)
                } catch (e1: ActivityNotFoundException) {

                    // 3) falls back to the live wallpaper chooser
                    try {
                        val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                        intent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            ComponentName(context, EdgeLightingService::class.java),
                        )
                        context.startActivity(intent)
                    } catch (e2: ActivityNotFoundException) {

                        // Shown only when none of the three screens could be started.
                        Toast.makeText(context, context.getText(R.string.DeviceNotSupport), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /*Look to see if our live wallpaper service is running*/
        @JvmStatic
        fun isWallpaperRunning(context: Context): Boolean {
            val wallpaperManager = context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            // True only when a live wallpaper is set and its component is this service. A static
            // wallpaper has null wallpaperInfo and so gives false.
            return if (wallpaperInfo != null && wallpaperInfo.component == ComponentName(context, EdgeLightingService::class.java)) {
                Logger.log("We're already running")
                true
            } else {
                Logger.log("We're not running, this should be a preview")
                false
            }
        }
    }

}
