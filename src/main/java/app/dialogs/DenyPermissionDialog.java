/*
 * Non-cancelable dialog whose one wired control, the label view, runs the supplied callback and
 * then closes the dialog.
 */
package app.dialogs;

import android.content.Context;

import com.tools.edge.lighting.ledlight.R;

import base.BaseBindingDialog;
import app.ui.binding.RetryBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DenyPermissionDialog extends BaseBindingDialog<RetryBaseBinding> {
    public final Function0<Unit> callback;

    public DenyPermissionDialog(Context context, Function0<Unit> callback) {
        super(context, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_deny_permission;
    }

    @Override
    public final void setupView() {
        // Back press and outside taps are disabled, so tapping the label is the only exit.
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        getBinding().label.setOnClickListener(new DenyPermissionConfirmListener(this));
    }
}
