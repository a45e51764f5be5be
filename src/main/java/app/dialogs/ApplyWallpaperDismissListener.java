/*
 * Cancel-button handler for the apply-wallpaper dialog; it only dismisses the dialog and never
 * runs its callback.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class ApplyWallpaperDismissListener implements View.OnClickListener {
    public final ApplyWallpaperDialog dialog;

    public ApplyWallpaperDismissListener(ApplyWallpaperDialog applyWallpaperDialog) {
        this.dialog = applyWallpaperDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
