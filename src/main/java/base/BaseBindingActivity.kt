/*
 * attachBaseContext swaps in the context from withSavedLanguage before anything reads resources,
 * so the whole screen uses the saved locale. onCreate then builds the binding and calls the hooks.
 * Subclasses supply the layout id and may override either hook.
 */
package base

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.Locale

/**
 * Base of every screen: inflates [getLayoutId] through data binding, then runs [setupViews] and
 * [setupListeners] once, in that order. [prefs] is the app's one settings store. Its texts are in the
 * language saved under KEY_LANGUAGE.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun setupListeners() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(withSavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // With the activity as owner, LiveData bound in the layout updates only while the activity
        // is active.
        mBinding.setLifecycleOwner(this)
        setupViews()
        setupListeners()
    }
}

/** [base] in the language saved under KEY_LANGUAGE by the language screen, where one is saved. */
fun withSavedLanguage(base: Context): Context {
    // With no saved code the base comes back unchanged, so the system language stays.
    val code = PreferenceManager.getDefaultSharedPreferences(base).getString("KEY_LANGUAGE", null) ?: return base
    // Works on a copy so that the base context's own configuration is not changed.
    val config = Configuration(base.resources.configuration)
    // For example, a saved code of "fr" gives French resources.
    config.setLocale(Locale(code))
    return base.createConfigurationContext(config)
}
