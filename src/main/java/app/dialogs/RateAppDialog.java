/*
 * Rating dialog in the BaseDialog style; its rate-now button is the only wired control, and the
 * confirm listener uses the star count to decide whether to run the callback.
 */
package app.dialogs;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.R;

import base.BaseBindingDialog;
import app.ui.binding.RatingBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateAppDialog extends BaseBindingDialog<RatingBaseBinding> {
    /**
     * The confirm listener runs this only for ratings of 4 or more.
     */
    public final Function0<Unit> callback;

    public RateAppDialog(FragmentActivity activity, Function0<Unit> callback) {
        super(activity, R.style.BaseDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rate_app;
    }

    @Override
    public final void setupListeners() {
        getBinding().rateNow.setOnClickListener(new RateAppConfirmListener(this));
    }
}
