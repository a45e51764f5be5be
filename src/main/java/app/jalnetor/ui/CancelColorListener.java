/*
 * Ignores which button fired; dismissing leaves the swatches and the saved custom colours as they
 * were.
 */
package app.jalnetor.ui;

import android.content.DialogInterface;

/** The picker's cancel: closes it, keeping nothing. */
public final class CancelColorListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
