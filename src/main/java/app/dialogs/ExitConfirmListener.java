/*
 * Exit-button handler that dismisses the exit dialog and then finishes the host activity, closing
 * the screen that opened it.
 */
package app.dialogs;

import android.view.View;

public final class ExitConfirmListener implements View.OnClickListener {
    public final ExitAppDialog dialog;

    public ExitConfirmListener(ExitAppDialog exitAppDialog) {
        this.dialog = exitAppDialog;
    }

    @Override
    public final void onClick(View view) {
        ExitAppDialog exitAppDialog = this.dialog;
        exitAppDialog.dismiss();
        exitAppDialog.activity.finish();
    }
}
