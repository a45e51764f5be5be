/*
 * Lists five languages with exactly one selected and shows the native ad that the splash left in
 * AdPlacement. On confirm it writes the choice to prefs before it moves on. setupViews picks the
 * first selection and wires the list, and setupListeners binds the confirm tap. confirmLanguage
 * applies the locale and chooses the next screen from the key_tracking_screen_from extra. The
 * languages list is the shared state: the adapter's click callback and confirmLanguage both read
 * and change its selected flags.
 */
package com.tools.edge.lighting.ledlight.ui.component.language

import admodel.NativeAdResult
import ads.AdManager
import ads.AdPlacement
import android.content.Intent
import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import app.language.ui.BindingHiltActivity
import app.language.ui.LanguageItem
import app.language.ui.LanguageAdapter
import app.language.ui.LanguageAdsCallback
import app.ui.binding.LanguageBaseBinding
import app.ui.binding.LanguageBinding
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity
import com.tools.edge.lighting.ledlight.ui.component.onboarding.startScreenAfterOnBoarding
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity
import java.util.Locale

/**
 * The language list. Done saves and applies the chosen language; opened by the splash the app goes
 * on to onboarding until that is done, opened from the settings it goes back to the main screen.
 */
class LanguageActivity : BindingHiltActivity<LanguageBaseBinding>() {
    /**
     * Index 0 is the fallback when neither the saved language nor the device language is in this
     * list.
     */
    private val languages = listOf(
        LanguageItem(R.drawable.flag_en, "English", "en"),
        LanguageItem(R.drawable.flag_es, "Español", "es"),
        LanguageItem(R.drawable.flag_fr, "Français", "fr"),
        LanguageItem(R.drawable.flag_de, "Deutsch", "de"),
        LanguageItem(R.drawable.flag_pt, "Português", "pt")
    )

    private lateinit var adapter: LanguageAdapter

    override fun getLayoutId() = R.layout.activity_language

    override fun setupViews() {
        // With nothing saved, the device language is used. For example, a device set to Italian
        // matches no code here, so English is selected.
        val saved = prefs.getString(KEY_LANGUAGE, Locale.getDefault().language)
        (languages.firstOrNull { it.code == saved } ?: languages[0]).selected = true
        // Selection compares items by identity, so exactly one item stays selected after each tap.
        // confirmLanguage's first { it.selected } depends on this.
        adapter = LanguageAdapter(this) { item ->
            languages.forEach { it.selected = it === item }
            // The whole list is redrawn because both the old and the new selection change.
            adapter.notifyDataSetChanged()
        }
        // The adapter holds the same item objects, so changing selected on them shows in the list.
        adapter.items.addAll(languages)
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.adapter = adapter

        // The native ad that the splash preloaded is shown, or its slot hidden when there is none.
        val ad = AdPlacement.languageNativeAd
        val adsCallback = LanguageAdsCallback(this, ad)
        if (ad != null) adsCallback.onConfirm() else adsCallback.showBannerAd()
    }

    override fun setupListeners() {
        // The flag image acts as the confirm button.
        mBinding.flagImage.setOnClickListener { confirmLanguage() }
    }

    /**
     * Expects mBinding to be a LanguageBinding, because the shimmer layout is reached through that
     * type. Any other binding would make the cast throw.
     */
    fun onAdConfirmed(ad: NativeAdResult) {
        AdManager.getInstance().showNativeAd(
            this, ad, mBinding.container, (mBinding as LanguageBinding).shimmerBinding.shimmerLayout
        )
    }

    private fun confirmLanguage() {
        val code = languages.first { it.selected }.code
        // KEY_SELECT_LANGUAGE records that a language has been chosen at least once. apply writes
        // to disk in the background.
        prefs.edit().putString(KEY_LANGUAGE, code).putBoolean("KEY_SELECT_LANGUAGE", true).apply()
        val locale = Locale(code)
        // Both the JVM default locale and the resources configuration are changed, so text
        // formatted or loaded afterwards uses the chosen language.
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // The application context's resources are updated, not only this activity's, so the
        // screens started next also pick up the locale.
        applicationContext.resources.updateConfiguration(config, resources.displayMetrics)

        // Only the splash passes its own simple name. The settings row passes "SettingActivity",
        // which takes the main-screen route below.
        val fromSplash = intent.getStringExtra("key_tracking_screen_from") == SplashActivity::class.java.simpleName
        // Once onboarding is done, the splash's route goes on as onboarding's end does.
        if (fromSplash && prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)) {
            startScreenAfterOnBoarding()
            finish()
            return
        }
        val next = if (fromSplash) OnBoardingActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next).apply {
            // Clearing the task closes the screens already open, so none of them keeps the old
            // language and Back cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Tells the next screen that it was opened from here.
            putExtra("key_tracking_screen_from", LanguageActivity::class.java.simpleName)
        })
        finish()
    }

    companion object {
        const val KEY_LANGUAGE = "KEY_LANGUAGE"
    }
}
