/*
 * Click handler for the permission dialog's action. It calls the dialog's callback first and
 * dismisses afterwards, so the callback runs while the dialog is still showing.
 */
package handlers;

import android.view.View;

import app.dialogs.PermissionDialog;

/**
 * Second text of the permission dialog: runs its callback, then dismisses it. The int is the
 * number the dialog passes for this action; it has one action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    public ActionClickListener(PermissionDialog permissionDialog, int action) {
        this.dialog = permissionDialog;
    }

    @Override
    public final void onClick(View view) {
        PermissionDialog permissionDialog = this.dialog;
        permissionDialog.callback.invoke();
        permissionDialog.dismiss();
    }
}
