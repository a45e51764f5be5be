/*
 * Subclasses find the two text views and pass them here, cancel first, then confirm. For example,
 * DialogApplyWallpaperBinding passes tv_cancel then tv_apply.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the confirm and cancel buttons of a confirmation dialog. The 0 declares no observable
 * fields.
 */
public abstract class ConfirmBaseBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    public ConfirmBaseBinding(Object _bindingComponent, View _root, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
