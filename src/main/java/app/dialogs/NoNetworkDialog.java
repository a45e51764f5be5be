package app.dialogs;

import android.content.Context;

import com.tools.edge.lighting.ledlight.R;

import actions.Action;
import base.BaseBindingDialog;
import app.ui.binding.InfoBaseBinding;
import handlers.RetryClickListener;
import resources.ResourceHolder;

/**
 * Shown when there is no network connection.
 */
public final class NoNetworkDialog extends BaseBindingDialog<InfoBaseBinding> {
    public final Action<ResourceHolder> callback;

    public NoNetworkDialog(Context context, Action<ResourceHolder> callback) {
        super(context, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_no_network;
    }

    @Override
    public final void setupView() {
        // Not cancelable, so the retry button is the only control that acts on this dialog.
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        // RetryClickListener receives this dialog and the code 1.
        getBinding().retryButton.setOnClickListener(new RetryClickListener(this, 1));
    }
}
