/*
 * binding is assigned in onCreate, which Dialog runs the first time the dialog is shown or
 * created. Until then, reading binding throws.
 */
package base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Base of the dialogs: inflates [getLayoutId] through data binding, then [setupView], then [setupListeners]. */
abstract class BaseBindingDialog<VB : ViewDataBinding>(context: Context, @StyleRes themeResId: Int) :
    Dialog(context, themeResId) {

    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    open fun setupView() {}

    open fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent here: the dialog's window takes the root through setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        // The hooks run after setContentView, so the views are already in the window.
        setupView()
        setupListeners()
    }
}
