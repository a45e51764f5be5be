package app.dialogs;

import androidx.fragment.app.v_2;

import com.tools.edge.lighting.ledlight.R;

import actions.Action;
import base.BaseBindingDialog;
import app.ui.binding.RatingBaseBinding;
import resources.ResourceHolder;
import ui.RateAction;

/**
 * Rating prompt. It uses BaseDialog rather than ThemeDialog and does not call
 * setCancelable(false).
 */
public final class RateAppDialog extends BaseBindingDialog<RatingBaseBinding> {
    public final Action<ResourceHolder> callback;

    public RateAppDialog(v_2 activity, RateAction callback) {
        super(activity, R.style.BaseDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rate_app;
    }

    /**
     * Only the rate-now button is wired. RateAppConfirmListener decides whether the callback runs.
     */
    @Override
    public final void setupListeners() {
        getBinding().rateNow.setOnClickListener(new RateAppConfirmListener(this));
    }
}
