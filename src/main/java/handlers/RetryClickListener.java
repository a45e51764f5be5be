/*
 * Click handler for the no-network dialog's retry. The callback runs before the dismiss, so it
 * acts while the dialog is still on screen.
 */
package handlers;

import android.view.View;

import app.dialogs.NoNetworkDialog;

/**
 * Retry button of the no-network dialog: runs its callback, then dismisses it. The int is the
 * number the dialog passes for this action; it has one action.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final NoNetworkDialog dialog;

    public RetryClickListener(NoNetworkDialog noNetworkDialog, int action) {
        this.dialog = noNetworkDialog;
    }

    @Override
    public final void onClick(View view) {
        NoNetworkDialog noNetworkDialog = this.dialog;
        noNetworkDialog.callback.invoke();
        noNetworkDialog.dismiss();
    }
}
