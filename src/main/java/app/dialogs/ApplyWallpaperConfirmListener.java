/*
 * Click handler for the apply-wallpaper dialog's confirm button: it runs the dialog's callback
 * first and only then dismisses the dialog.
 */
package app.dialogs;

import android.view.View;

public final class ApplyWallpaperConfirmListener implements View.OnClickListener {
    public final ApplyWallpaperDialog dialog;

    public ApplyWallpaperConfirmListener(ApplyWallpaperDialog applyWallpaperDialog) {
        this.dialog = applyWallpaperDialog;
    }

    @Override
    public final void onClick(View view) {
        ApplyWallpaperDialog applyWallpaperDialog = this.dialog;
        applyWallpaperDialog.callback.invoke();
        applyWallpaperDialog.dismiss();
    }
}
