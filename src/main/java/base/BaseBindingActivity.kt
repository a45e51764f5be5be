package base

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of every screen: inflates [getLayoutId] through data binding, then runs [setupViews] and
 * [setupListeners] once, in that order. [prefs] is the app's one settings store.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: VB

    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.setLifecycleOwner(this)
        setupViews()
        setupListeners()
    }
}
