/*
 * On start it records itself and the screen size in pixels, then starts Adjust with attribution
 * and session listeners. The component is lazy, so it is built on the first generatedComponent
 * call and reused after that.
 */
package com.tools.edge.lighting.ledlight.app

import android.app.Application
import app.analytics.SessionTrackingListener
import app.channel.AdjustAttributionListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application. It sets [instance] and the screen size before any screen or UiUtils reads
 * them, and holds the application component from which hilt's managers build the rest of the
 * chain (activity-retained, activity, fragment; see AppComponents.kt).
 */
class GlobalApp : Application(), GeneratedComponentManager<Any> {

    /**
     * Built on first access and then kept, so every caller gets the same application component.
     */
    private val component by lazy { ApplicationComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        instance = this
        val metrics = resources.displayMetrics
        // Read once at start; nothing in this class updates these values later, for example after
        // a rotation.
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        val adjustConfig = AdjustConfig(this)
        adjustConfig.setOnAttributionChangedListener(AdjustAttributionListener())
        adjustConfig.setOnSessionTrackingSucceededListener(SessionTrackingListener())
        // The listeners are set on the config before Adjust.onCreate receives it.
        Adjust.onCreate(adjustConfig)
    }

    companion object {
        /**
         * Reading it before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var instance: GlobalApp

        @JvmField
        var screenWidth = 0

        @JvmField
        var screenHeight = 0

        fun get(): GlobalApp = instance
    }
}
