/*
 * Handles taps on the deny-permission dialog's label by running the dialog's callback first and
 * dismissing the dialog afterwards.
 */
package app.dialogs;

import android.view.View;

public final class DenyPermissionConfirmListener implements View.OnClickListener {
    public final DenyPermissionDialog dialog;

    public DenyPermissionConfirmListener(DenyPermissionDialog denyPermissionDialog) {
        this.dialog = denyPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        DenyPermissionDialog denyPermissionDialog = this.dialog;
        denyPermissionDialog.callback.invoke();
        denyPermissionDialog.dismiss();
    }
}
