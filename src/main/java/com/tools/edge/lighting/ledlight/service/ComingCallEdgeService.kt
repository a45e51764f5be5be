/*
 * Shows a full-screen, non-touchable EdgeGradientView overlay while the phone rings, and removes
 * it when the call is answered or ends. onCreate posts a notification through NotificationHelper
 * and registers one PhoneStateReceiver for phone-state, outgoing-call and UPDATE_ALL_UI_VIEW_EDGE
 * broadcasts. It also builds the view and its window parameters but does not attach them yet. On
 * each change of call state, the receiver either adds the view through the WindowManager or calls
 * removeEdgeView; the viewAdded flag, which both share, keeps addView and removeView paired.
 * onDestroy removes the view and unregisters the receiver, and the companion isRunning flag
 * follows the service's lifetime.
 */
package com.tools.edge.lighting.ledlight.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import com.tools.edge.lighting.ledlight.R
import display.WindowHelper
import app.ui.EdgeGradientView
import java.util.Date
import notification.NotificationHelper

class ComingCallEdgeService : Service() {

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null

    private var edgeView: EdgeGradientView? = null
    /**
     * True while edgeView counts as attached, so the same view is never added twice and removeView
     * only runs for a view that was added.
     */
    private var viewAdded = false
    private var phoneReceiver: PhoneStateReceiver? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true

        val title = resources.getString(R.string.text_notification)
        NotificationHelper.show(this, title)
        phoneReceiver = PhoneStateReceiver()
        // The same receiver instance is registered with three filters, so the single
        // unregisterReceiver in onDestroy drops all three registrations.
        applicationContext.registerReceiver(phoneReceiver, IntentFilter("android.intent.action.PHONE_STATE"))
        applicationContext.registerReceiver(phoneReceiver, IntentFilter("android.intent.action.NEW_OUTGOING_CALL"))
        applicationContext.registerReceiver(phoneReceiver, IntentFilter("UPDATE_ALL_UI_VIEW_EDGE"))

        edgeView = EdgeGradientView(applicationContext)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Used only by the constructor, because params.type is reassigned by the version check
        // below. On API 26 this picks TYPE_SYSTEM_ERROR, but the window still ends up as
        // TYPE_APPLICATION_OVERLAY.
        val LAYOUT_FLAG = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        }
        val pointSize = Point()
        // getRealSize includes the system bar areas, so the overlay spans the whole physical
        // display.
        windowManager!!.defaultDisplay.getRealSize(pointSize)
        // The padded size and the flags passed here are overwritten below. For a 1080x2400 display
        // the constructor gets 1090x2405, and then width and height become exactly 1080 and 2400.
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

        // This replaces the constructor's flags, so FLAG_FULLSCREEN is not kept.
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE send touches and keys to the apps underneath,
        // and the layout flags let the window extend past the screen decor.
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

    private inner class PhoneStateReceiver : BroadcastReceiver() {
        /**
         * Starts at IDLE, so a first broadcast with an idle or missing state changes nothing.
         */
        private var lastState = TelephonyManager.CALL_STATE_IDLE

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "UPDATE_ALL_UI_VIEW_EDGE" -> {
                    // Only refreshes the gradient; lastState and the overlay's attachment are left
                    // untouched.
                    edgeView?.viewGradient?.refresh()
                    return
                }

                Intent.ACTION_NEW_OUTGOING_CALL -> {
                    val number = intent.extras!!.getString(Intent.EXTRA_PHONE_NUMBER)
                    // Outgoing-call broadcasts end here, so they never update lastState or the
                    // overlay.
                    return
                }

                // Any other action, including a missing one, is handled as a phone state change
                else -> {

                    // extras!! throws a NullPointerException if a broadcast reaching this branch
                    // has no extras. An absent or unrecognised EXTRA_STATE leaves phoneState at
                    // IDLE.
                    val state = intent.extras!!.getString(TelephonyManager.EXTRA_STATE)
                    val number = intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    var phoneState = TelephonyManager.CALL_STATE_IDLE

                    when (state) {
                        TelephonyManager.EXTRA_STATE_RINGING -> {
                            phoneState = TelephonyManager.CALL_STATE_RINGING
                        }

                        TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                            phoneState = TelephonyManager.CALL_STATE_OFFHOOK
                        }

                        TelephonyManager.EXTRA_STATE_IDLE -> {}
                    }


                    // Only transitions act, so a repeated RINGING does not re-add the view. For
                    // example, IDLE to RINGING attaches the view and RINGING to OFFHOOK removes
                    // it. OFFHOOK to IDLE then calls removeEdgeView, which does nothing because
                    // viewAdded is already false.
                    if (lastState != phoneState) {
                        when (phoneState) {
                            TelephonyManager.CALL_STATE_RINGING -> {
                                Date()
                                if (!viewAdded) {
                                    // The flag is set before addView, so it stays true even if
                                    // addView throws. The next removeEdgeView then tries
                                    // removeView and logs that failure.
                                    viewAdded = true
                                    try {
                                        windowManager?.addView(edgeView, layoutParams)
                                    } catch (e: Exception) {
                                        Log.d("!!!!", "addView: ")
                                    }
                                }
                            }

                            TelephonyManager.CALL_STATE_OFFHOOK -> {
                                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                                    Date()
                                } else {
                                    Date()
                                }
                                removeEdgeView()
                            }

                            TelephonyManager.CALL_STATE_IDLE -> {
                                removeEdgeView()
                            }
                        }

                        lastState = phoneState
                    }
                }
            }
        }
    }

    /**
     * Called by the receiver and by onDestroy. Checking and clearing viewAdded first makes
     * repeated calls do nothing, and a removeView exception is logged rather than thrown.
     */
    private fun removeEdgeView() {
        if (viewAdded) {
            viewAdded = false
            try {
                windowManager?.removeView(edgeView)
            } catch (e: Exception) {
                Log.d("!!!!", "removeView: ${e.message}")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        removeEdgeView()
        if (phoneReceiver != null) {
            applicationContext.unregisterReceiver(phoneReceiver)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // possibly null then, is not read.
        return START_STICKY
    }

    companion object {
        /**
         * Set in onCreate and onStartCommand and cleared in onDestroy; it is a plain static field
         * with no synchronisation.
         */
        var isRunning = false
    }

}
