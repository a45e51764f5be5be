/*
 * binding is set in onCreateView, and the hooks run only in onViewCreated, once the view exists.
 * Subclasses give a layout id and override any hook they need.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the pages: inflates [getLayoutId] through data binding; once the view exists, runs
 * [setupViews], [setupListeners] and [observeViewModel], in that order.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Replaced on each onCreateView; after the view is destroyed it still points at the old views.
     */
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the view to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle, not the fragment's, so layout observers stop when the view goes
        // while the fragment stays on the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        observeViewModel()
    }
}
