/*
 * Cancel-button handler for the exit dialog; it only dismisses the dialog, so the host activity
 * stays open.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ExitDismissListener implements View.OnClickListener {
    public final ExitAppDialog dialog;

    public ExitDismissListener(ExitAppDialog exitAppDialog) {
        this.dialog = exitAppDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
