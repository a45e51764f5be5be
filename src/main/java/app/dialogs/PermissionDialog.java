package app.dialogs;

import androidx.fragment.app.v_2;

import com.tools.edge.lighting.ledlight.R;

import actions.Action;
import base.BaseBindingDialog;
import app.ui.binding.TwoTextBaseBinding;
import handlers.ActionClickListener;
import resources.ResourceHolder;

/**
 * Permission prompt. The first text closes it and the second text hands off to
 * ActionClickListener.
 */
public final class PermissionDialog extends BaseBindingDialog<TwoTextBaseBinding> {
    public final Action<ResourceHolder> callback;

    public PermissionDialog(v_2 activity, Action<ResourceHolder> callback) {
        super(activity, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_access_permission_display_over;
    }

    @Override
    public final void setupListeners() {
        // Both listeners are attached here. The callback is only reachable through the second
        // text.
        TwoTextBaseBinding binding = getBinding();
        binding.firstText.setOnClickListener(new DismissClickListener(this));
        TwoTextBaseBinding secondBinding = getBinding();
        secondBinding.secondText.setOnClickListener(new ActionClickListener(this, 1));
    }
}
