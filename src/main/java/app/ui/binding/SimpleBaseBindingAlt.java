/*
 * Abstract base with the same shape as SimpleBaseBinding: no view fields, and 0 observed local
 * fields given to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBindingAlt extends ViewDataBinding {
    public SimpleBaseBindingAlt(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
