/*
 * Keeps the edge gradient on screen as a full-screen, non-touchable overlay for as long as the
 * service runs. onCreate posts a notification, registers a GradientUpdateReceiver for
 * UPDATE_ALL_UI_VIEW_EDGE through BroadcastHelper, and builds the view and its window parameters
 * without attaching anything. onStartCommand adds the view, and viewAdded makes repeated start
 * requests add it only once. onDestroy removes the view and unregisters the receiver through
 * LocalBroadcastManager.
 */
package com.tools.edge.lighting.ledlight.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import broadcast.BroadcastHelper
import com.tools.edge.lighting.ledlight.R
import display.WindowHelper
import app.ui.EdgeGradientView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import notification.NotificationHelper

class OverlayEdgeService : Service() {

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null

    private var edgeView: EdgeGradientView? = null
    private var viewAdded = false
    private var updateReceiver: GradientUpdateReceiver? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        updateReceiver = GradientUpdateReceiver()
        // Registered before edgeView is created, so a broadcast arriving in between reaches
        // edgeView?. and does nothing.
        BroadcastHelper().register(this, "UPDATE_ALL_UI_VIEW_EDGE", updateReceiver!!)
        val title = resources.getString(R.string.text_notification)
        NotificationHelper.show(this, title)
        edgeView = EdgeGradientView(applicationContext)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        Log.d("!!!!!", "initView: ")

        // Used only by the constructor, because params.type is reassigned below; on API 26 the
        // window therefore ends up as TYPE_APPLICATION_OVERLAY.
        val LAYOUT_FLAG = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        }
        val pointSize = Point()
        windowManager!!.defaultDisplay.getRealSize(pointSize)
        // The size given here, the display size plus 10 and 5, is replaced below by the exact
        // display size, and the constructor's flags are replaced by the later flags assignment.
        val params = WindowManager.LayoutParams(
            pointSize.x + 10,
            pointSize.y + 5,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        )
        layoutParams = params
        params.format = PixelFormat.TRANSLUCENT
        params.x = 0
        params.y = 0
        params.width = pointSize.x
        params.height = pointSize.y
        params.gravity = Gravity.TOP or Gravity.START
        params.type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

        // FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE let touches and key input pass through to the
        // apps beneath the overlay.
        params.flags =
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        params.dimAmount = 0f
        params.windowAnimations = android.R.style.Animation_Toast

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowHelper.configure(params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        // removeView runs only when the view was marked as added, and a failure is logged rather
        // than thrown.
        if (viewAdded) {
            viewAdded = false
            try {
                windowManager?.removeView(edgeView)
            } catch (e: Exception) {
                Log.d("!!!!", "removeView: ${e.message}")
            }
        }
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver!!)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        if (!viewAdded) {
            // Set before addView, so a failed add still marks the view as added, and later start
            // requests do not retry it.
            viewAdded = true
            try {
                windowManager?.addView(edgeView, layoutParams)
            } catch (e: Exception) {
                Log.d("!!!!", "addView: ")
            }
        }
        // START_STICKY lets the system recreate the service after killing it; the new instance
        // adds the view again here.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    inner class GradientUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Refreshes on any broadcast delivered to it, without checking the action.
            edgeView?.viewGradient?.refresh()
        }
    }

    companion object {
        /**
         * Follows the service's lifetime: set in onCreate and onStartCommand, cleared in
         * onDestroy.
         */
        var isRunning = false
    }
}
