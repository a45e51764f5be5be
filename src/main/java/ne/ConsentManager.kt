/*
 * A process-wide singleton that screens consult for ad and rating flags. remoteConfig is lateinit,
 * so it must be assigned before any getter runs. The defaults map gives every listed flag the
 * value true.
 */
package ne

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote-config holder: the FirebaseRemoteConfig that SplashActivity sets up, the
 * defaults of the app's flags, whether a fetch has completed, and the listener told of it.
 */
object ConsentManager {
    interface ConsentListener {
        fun onAdFlagSet()
        fun onConfigFetched()
    }

    @JvmField
    var listener: ConsentListener? = null

    /**
     * Every getter reads this, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    /** Set by b7.FetchCompleteListener once fetchAndActivate has completed. */
    @JvmField
    var isRemoteConfigReady = false

    @JvmField
    val defaults: Map<String, Any> = mapOf(
        "inter_splash_image" to true,
        "Banner_home" to true,
        "open_resume" to true,
        "inter_wallpaper" to true,
        "inter_background" to true,
        "Inter_function" to true,
        "native_exit_new" to true,
        "native_language" to true,
        "native_language_2" to true,
        "rate_app" to true
    )

    /** First-run language and consent natives. */
    @JvmStatic
    fun canShowLanguageAd() = remoteConfig.getBoolean("native_language")

    /** Later-run language and consent natives. */
    @JvmStatic
    fun canShowSecondAd() = remoteConfig.getBoolean("native_language_2")

    /**
     * Reads false until isRemoteConfigReady is set. The two ad getters, unlike this one, read
     * remoteConfig at once.
     */
    @JvmStatic
    fun isRateEnabled() = isRemoteConfigReady && remoteConfig.getBoolean("rate_app")
}
