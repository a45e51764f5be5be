/*
 * Two-choice permission dialog: the first text only dismisses it, while the second goes to
 * ActionClickListener with this dialog and the argument 1. It never calls setCancelable, so back
 * press can close it without either choice.
 */
package app.dialogs;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.R;

import base.BaseBindingDialog;
import app.ui.binding.TwoTextBaseBinding;
import handlers.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDialog extends BaseBindingDialog<TwoTextBaseBinding> {
    /**
     * Not invoked in this class; it is exposed for the second text's listener.
     */
    public final Function0<Unit> callback;

    public PermissionDialog(FragmentActivity activity, Function0<Unit> callback) {
        super(activity, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_access_permission_display_over;
    }

    @Override
    public final void setupListeners() {
        TwoTextBaseBinding binding = getBinding();
        binding.firstText.setOnClickListener(new DismissClickListener(this));
        TwoTextBaseBinding secondBinding = getBinding();
        secondBinding.secondText.setOnClickListener(new ActionClickListener(this, 1));
    }
}
