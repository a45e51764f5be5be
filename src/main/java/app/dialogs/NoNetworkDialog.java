/*
 * Non-cancelable no-network dialog that holds a callback; its retry button is wired to
 * RetryClickListener with this dialog and the argument 1.
 */
package app.dialogs;

import android.content.Context;

import com.tools.edge.lighting.ledlight.R;

import base.BaseBindingDialog;
import app.ui.binding.InfoBaseBinding;
import handlers.RetryClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoNetworkDialog extends BaseBindingDialog<InfoBaseBinding> {
    /**
     * Never called by this class itself; it is exposed for the retry listener.
     */
    public final Function0<Unit> callback;

    public NoNetworkDialog(Context context, Function0<Unit> callback) {
        super(context, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_no_network;
    }

    @Override
    public final void setupView() {
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        getBinding().retryButton.setOnClickListener(new RetryClickListener(this, 1));
    }
}
