/*
 * Rate-now handler that dismisses the dialog and then branches on the star rating.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import app.network.UiUtils;

public final class RateAppConfirmListener implements View.OnClickListener {
    public final RateAppDialog dialog;

    public RateAppConfirmListener(RateAppDialog rateAppDialog) {
        this.dialog = rateAppDialog;
    }

    @Override
    public final void onClick(View view) {
        RateAppDialog rateAppDialog = this.dialog;
        rateAppDialog.dismiss();
        // Below 4 stars the user is thanked and IS_RATED is stored as true; 4.0 or more runs the
        // dialog's callback instead, and IS_RATED is not set here.
        if (rateAppDialog.getBinding().ratingBar.getRating() < ((float) 4)) {
            Toast.makeText(rateAppDialog.getContext(), "Thanks you for rating!", 0).show();
            UiUtils.settings.putBoolean("IS_RATED", Boolean.TRUE);
        } else {
            rateAppDialog.callback.invoke();
        }
    }
}
