/*
 * Runs the launch screen: setupViews starts the mobile ads SDK, paints the title with a gradient,
 * sets up Firebase Remote Config in ConsentManager's shared fields, and then either requests the
 * consent form or starts NextScreenThread. The consent callbacks set whether ads may be
 * personalized, store the outcome in prefs, and then start NextScreenThread. The companion
 * loadSplashAds preloads language and consent native ads into AdPlacement slots based on
 * IS_FIRST_SHOW_ADS. It then either loads a splash interstitial through one of two manager
 * families picked by adType, with a 5 s delay runnable and a 25 s timeout runnable, or opens the
 * language screen. onResume posts a one-second resume runnable whose callback leads to
 * openLanguageScreen.
 */
package com.tools.edge.lighting.ledlight.ui.component.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.util.Log
import b3.MaxInterstitialManager
import b3.MaxResumeRunnable
import b3.MaxSplashAdListener
import b3.MaxSplashDelayRunnable
import b3.MaxSplashTimeoutRunnable
import b7.FetchCompleteListener
import c3.AdSettings
import com.ads.jp.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import app.channel.AdCallback
import java.util.Calendar
import ads.AdPlacement
import ne.ConsentManager
import ne.ConsentNativeCallback
import ne.ConsentNativeSecondCallback
import ne.LanguageNativeCallback
import ne.LanguageNativeSecondCallback
import base.BaseBindingActivity as BaseActivity
import qf.InitListener
import qf.NextScreenThread
import qf.SplashLoadCallback
import app.network.UiUtils
import app.ui.binding.IconTextBaseBinding
import util.PrefUtils as PrefsUtils
import consent.ConsentManager as ConsentFormHelper
import consent.ConsentCallback as ConsentFormListener
import x2.JpInterstitialManager
import x2.JpResumeRunnable
import x2.JpSplashDelayRunnable
import x2.JpSplashLoadCallback
import x2.JpSplashTimeoutRunnable
import ads.AdManager
import ads.AdmobBannerListener
import ads.AdmobSplashListener
import ads.MaxBannerListener
import ads.MaxSplashListener
import ze.PermissionRationale
import network.NetworkUtils as NetworkChecker
import analytics.Analytics

/**
 * ConsentManager.listener is pointed at this instance in setupViews, so callbacks from both
 * consent interfaces arrive here.
 */
class SplashActivity :
    BaseActivity<IconTextBaseBinding>(),
    ConsentManager.ConsentListener,
    ConsentFormListener {
    companion object {
        const val INITIAL_INDEX =  0
        /**
         * Reads IS_FIRST_SHOW_ADS from UiUtils.settings to choose between the first and second ad
         * units. When the inter_splash_image flag is off or the device is offline, it opens the
         * language screen itself. An adType other than 0 or 1 loads no interstitial and navigates
         * nowhere.
         */
        @JvmStatic
        fun loadSplashAds(     activity: SplashActivity) {
        AppOpenManager.h().i = false
        val preferences= UiUtils.settings
        var isFirstShowAds =false
        isFirstShowAds= preferences.getBoolean("IS_FIRST_SHOW_ADS")
        val id: Boolean
        // A false flag picks the first language unit, gated by canShowLanguageAd; a true flag
        // picks the second, gated by canShowSecondAd. Both skip loading while
        // AdPlacement.languageNativeAd is already filled, so a repeat call does not load it again.
        if (!isFirstShowAds) {
            Log.d("!!!!!", "loadNativeLanguage: ca-app-pub-0000000000000000/0000000001")
            if (AdPlacement.languageNativeAd == null && ConsentManager.canShowLanguageAd()) {
                AdManager.getInstance().loadNative(
                    activity,
                    "ca-app-pub-0000000000000000/0000000001",
                    R.layout.layout_native_new_language,
                    LanguageNativeCallback()
                )
            }
        } else if (AdPlacement.languageNativeAd == null && ConsentManager.canShowSecondAd()) {
            Log.d("!!!!!", "loadNativeLanguage2: ca-app-pub-0000000000000000/0000000002")
            AdManager.getInstance().loadNative(
                activity,
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.layout_native_new_language,
                LanguageNativeSecondCallback()
            )
        }
            // The flag is read again for the consent native ad. False pairs with canShowLanguageAd
            // and ConsentNativeCallback, true with canShowSecondAd and
            // ConsentNativeSecondCallback, and each also needs PermissionRationale.check to pass.
            // The two inner branches test opposite flag values, so at most one load starts.
            isFirstShowAds= preferences.getBoolean("IS_FIRST_SHOW_ADS")
            if (AdPlacement.consentNativeAd == null) {
                if (ConsentManager.canShowLanguageAd() && !isFirstShowAds) {
                    if (PermissionRationale.check(activity)) {
                        AdManager.getInstance().loadNative(
                            activity,
                            "ca-app-pub-0000000000000000/0000000003",
                            R.layout.layout_native_new_language,
                            ConsentNativeCallback()
                        )
                    }
                }
                if (ConsentManager.canShowSecondAd() && isFirstShowAds) {
                    if (PermissionRationale.check(activity)) {
                        AdManager.getInstance().loadNative(
                            activity,
                            "ca-app-pub-0000000000000000/0000000004",
                            R.layout.layout_native_new_language,
                            ConsentNativeSecondCallback()
                        )
                    }
                }
            }

            // id is the remote Boolean inter_splash_image, read only once ConsentManager reports
            // the config ready. Before that, or if the read throws, it is false and the
            // interstitial is skipped.
            id = try {
                if (ConsentManager.isRemoteConfigReady) {
                    val remoteConfig = ConsentManager.remoteConfig
                    remoteConfig.getBoolean("inter_splash_image")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (id) {
                if (NetworkChecker.isConnected(activity)) {
                    val adManager = AdManager.getInstance()
                    val callback = SplashLoadCallback(activity)
                    // AdManager's config must be set before this call; the !! makes a null config
                    // throw NullPointerException here.
                    when (adManager.config!!.adType) {
                        0 -> {
                            val jpmaxManager = JpInterstitialManager.getInstance()
                            val jpListener = AdmobBannerListener(callback)
                            val jpId = adManager.config!!.jpId
                            // Cleared at the start of each load; the runnables posted below
                            // receive this same manager instance.
                            jpmaxManager.isTimeDelay = false
                            jpmaxManager.isTimeout = false
                            Log.i(
                                "Acme-Ads",
                                "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis
                                        + "    ShowLoadingSplash:" + jpmaxManager.isShowingSplashLoading
                            )
                            AdSettings.getInstance()
                            // Two timers run alongside the load: a delay runnable after 5000 ms
                            // and a timeout runnable after 25000 ms. Only the timeout handler and
                            // runnable are stored on the manager, so it can later be removed with
                            // removeCallbacks; the delay runnable is not stored anywhere.
                            Handler().postDelayed(
                                JpSplashDelayRunnable(jpmaxManager, activity, jpListener, jpId),
                                5000L
                            )
                            val timeoutHandler = Handler()
                            jpmaxManager.timeoutHandler = timeoutHandler
                            val timeoutRunnable = JpSplashTimeoutRunnable(jpmaxManager, activity, jpListener, jpId)
                            jpmaxManager.timeoutRunnable = timeoutRunnable
                            timeoutHandler.postDelayed(timeoutRunnable, 25000L)
                            // Marked only after both timers are armed and before the load request
                            // goes out.
                            jpmaxManager.isShowingSplashLoading = true
                            // The load callback and both runnables get the same listener and jpId,
                            // so whichever finishes first reports to the same SplashLoadCallback.
                            JpInterstitialManager.loadInterstitialAds(
                                activity,
                                "ca-app-pub-0000000000000000/0000000005",
                                JpSplashLoadCallback(jpmaxManager, activity, jpListener, jpId),
                                jpId
                            )
                        }

                        1 -> {
                            val maxManager = MaxInterstitialManager.getInstance()
                            val maxListener = MaxBannerListener(callback)
                            maxManager.isTimeDelay = false
                            maxManager.isTimeout = false
                            Log.i(
                                "AppLovin",
                                "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis
                                        + " ShowLoadingSplash:" + maxManager.isShowingSplashLoading
                            )
                            AdSettings.getInstance()
                            // The interstitial object is created before the timers are armed, and
                            // its listener is attached last, after isShowingSplashLoading is true.
                            maxManager.interstitialAd =
                                maxManager.createInterstitialAd(activity, "ca-app-pub-0000000000000000/0000000005")
                            Handler().postDelayed(MaxSplashDelayRunnable(maxManager, activity, maxListener), 5000L)
                            val timeoutHandler = Handler()
                            maxManager.timeoutHandler = timeoutHandler
                            val timeoutRunnable = MaxSplashTimeoutRunnable(maxManager, activity, maxListener)
                            maxManager.timeoutRunnable = timeoutRunnable
                            timeoutHandler.postDelayed(timeoutRunnable, 25000L)
                            // onResume checks this flag for adType 1 and posts no resume runnable
                            // while it is true.
                            maxManager.isShowingSplashLoading = true
                            maxManager.interstitialAd.setListener(MaxSplashAdListener(maxManager, activity, maxListener))
                        }

                        else -> {}
                    }
                } else {
                    // Offline: no interstitial, straight to the language screen.
                    activity.openLanguageScreen()
                }
            } else {
                // Remote flag off or not ready: same direct navigation.
                activity.openLanguageScreen()
            }



    }
}
    /**
     * Starts true and is overwritten by each consent callback. onConsentStatus sets it false only
     * for status 2, onConsentSuccess copies isAllow, and onNotUsingAdConsent and onConsentError
     * both set it to true.
     */
    private var canPersonalizeAds = true
    /**
     * Set to true only in onAdFlagSet and never reset in this class.
     */
    private var adDismissed = false
    override fun onConsentStatus(consentStatus: Int) {
        canPersonalizeAds = consentStatus != 2
        Log.v("DevTag", "onConsentStatus: $consentStatus canPersonalized $canPersonalizeAds")
    }

    /**
     * Acceptance stores key_confirm_consent, which setupViews reads, so later launches skip the
     * consent request. Refusal resets ConsentFormHelper.consentInfo when it is non-null and stores
     * nothing, so the form is requested again on the next online launch.
     */
    override fun onConsentSuccess(isAllow: Boolean) {
        canPersonalizeAds = isAllow
        if (isAllow) {
            Analytics.getInstance().logEvent(null, "new_agree_consent_1")
            val prefs = this.prefs
            PrefsUtils.put("key_confirm_consent", true,prefs)
        } else {
            ConsentFormHelper.consentInfo?.reset()
            Analytics.getInstance().logEvent(null, "new_refuse_consent_1")
        }
        // Navigation continues whether consent was given or refused.
        NextScreenThread(this).start()
        Log.v("DevTag", "onConsentSuccess: $canPersonalizeAds")
    }

    /**
     * Storing key_is_user_global also makes setupViews skip the consent request on later launches.
     */
    override fun onNotUsingAdConsent() {
        Log.v("DevTag", "onNotUsingAdConsent:")
        Analytics.getInstance().logEvent(null, "new_not_using_display_consent_1")
        val prefs = this.prefs
        PrefsUtils.put("key_is_user_global", true,prefs)
        canPersonalizeAds = true
        NextScreenThread(this).start()
    }

    override fun onRequestShowDialog() {
        Analytics.getInstance().logEvent(null, "new_display_consent_1")
        Log.v("DevTag", "onRequestShowDialog:")
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupViews() {
        MobileAds.initialize(this, InitListener())
        Glide.with(this).load(R.mipmap.ic_launcher)
            .into(mBinding.imageIcon)

        // The gradient runs horizontally from x=0 to 80% of the screen width; a 1080 px screen
        // ends it at 864 px. REPEAT tiling restarts the colors past that point for longer titles.
        val textShader: Shader =
            LinearGradient(
                0f, 0f, GlobalApp.screenWidth * 80 / 100f, 0f, intArrayOf(
                    Color.parseColor("#EA15EA"),
                    Color.parseColor("#FFFE9A")
                ), null, Shader.TileMode.REPEAT
            )
        mBinding.textTitle.getPaint().setShader(textShader)
        // Redraws the title so the new shader shows without waiting for another layout pass.
        mBinding.textTitle.invalidate()
        val selectLanguage = prefs.getBoolean("KEY_SELECT_LANGUAGE", false)
        val firstOnBoarding = prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)

        // The listener and remoteConfig are set on ConsentManager before fetchAndActivate. The
        // fetch finishes asynchronously, so loadSplashAds guards its read with
        // isRemoteConfigReady.
        ConsentManager.listener = this@SplashActivity
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        ConsentManager.remoteConfig = remoteConfig
        // Fetched values are cached for 3600 s; further fetches within that hour use the cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        ConsentManager.remoteConfig.setConfigSettingsAsync(configSettings)
        ConsentManager.remoteConfig.setDefaultsAsync(ConsentManager.defaults)
        ConsentManager.remoteConfig.fetchAndActivate().addOnCompleteListener(FetchCompleteListener())
        ConsentManager.remoteConfig = remoteConfig
        val prefs = this.prefs
        // Both names negate stored flags. The form is requested only when neither
        // key_confirm_consent nor key_is_user_global is stored true and the device is online. For
        // example, a user who accepted earlier has key_confirm_consent true, so isCanShowConsent
        // is false and NextScreenThread starts at once.
        val isCanShowConsent = !prefs.getBoolean("key_confirm_consent", false)
        val isGlobalUser = !prefs.getBoolean("key_is_user_global", false)
        if (isCanShowConsent == true && isGlobalUser == true && NetworkChecker.isConnected(this)) {
            Analytics.getInstance().logEvent(null, "new_load_consent_1")
            ConsentFormHelper.requestConsent(this)
        } else {
            NextScreenThread(this).start()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts LanguageActivity as the root of a fresh task and removes the
     * splash and anything under it. The extra passes this class's simple name as the source
     * screen.
     */
    fun openLanguageScreen() {
        val intent = Intent(this, LanguageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
        finish()
    }

    /**
     * After the default back handling, finishAffinity closes every activity in this task affinity,
     * so back from the splash exits.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onAdFlagSet() {
        adDismissed = true
    }

    override fun onConfigFetched() {}

    /**
     * A form error is treated like the non-consent path: personalization is allowed and navigation
     * continues.
     */
    override fun onConsentError(formError: consentsdk.ConsentError) {
        canPersonalizeAds = true
        Analytics.getInstance().logEvent(null, "consent_error_1")
        NextScreenThread(this).start()
        Log.v("DevTag", "onConsentError: " + formError.message)
    }

    override fun onDebugCheck() {
        Log.e("DevTag", "isDebug: false")
    }

    /**
     * Runs each time the splash comes back to the foreground; the AdCallback's onNextAction is the
     * exit to the language screen. For adType 0 the resume runnable is always posted after 1000
     * ms.
     */
    override fun onResume() {
        super.onResume()
        val activity: Activity = this
        val manager = AdManager.getInstance()
        val splashListener = object : AdCallback() {
            override fun onNextAction() {
                openLanguageScreen()
            }



        }
        // Also requires AdManager's config to be non-null.
        when (manager.config!!.adType) {
            0 -> {
                val interstitialManager = JpInterstitialManager.getInstance()
                val jpListener: AdmobSplashListener? = AdmobSplashListener(splashListener)
                val jpId = manager.config!!.jpId
                Handler(mainLooper).postDelayed(
                    JpResumeRunnable(
                        interstitialManager,
                        activity,
                        jpListener,
                        jpId
                    ), 1000
                )
            }

            1 -> {
                val maxManager = MaxInterstitialManager.getInstance()
                // This local shadows the AdCallback of the same name; the MaxSplashListener wraps
                // that callback, so onNextAction is still reached through it.
                val splashListener = MaxSplashListener(splashListener)
                // The interstitial is created only by loadSplashAds's adType 1 branch. If it is
                // missing, or a splash load is still marked in progress, no runnable is posted.
                if (maxManager.interstitialAd != null && !maxManager.isShowingSplashLoading) {
                    Handler(mainLooper).postDelayed(
                        MaxResumeRunnable(
                            activity,
                            splashListener
                        ), 1000
                    )
                }
            }

            else -> {}
        }
    }
}
