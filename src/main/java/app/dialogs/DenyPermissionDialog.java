package app.dialogs;

import android.content.Context;

import com.tools.edge.lighting.ledlight.R;

import actions.Action;
import base.BaseBindingDialog;
import app.ui.binding.RetryBaseBinding;
import callbacks.DenyPermissionAction;
import resources.ResourceHolder;

/**
 * Shown after a permission is denied.
 */
public final class DenyPermissionDialog extends BaseBindingDialog<RetryBaseBinding> {
    public final Action<ResourceHolder> callback;

    public DenyPermissionDialog(Context context, DenyPermissionAction callback) {
        super(context, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_deny_permission;
    }

    @Override
    public final void setupView() {
        // Not cancelable, and the label below is the only button, so every way out runs the
        // callback.
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        getBinding().label.setOnClickListener(new DenyPermissionConfirmListener(this));
    }
}
