/*
 * Hands the whole rating flow to UiUtils.showDialog, with the settings activity as its host.
 */
package pf;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

import app.network.UiUtils;

/** Rate row: the rating dialog. */
public final class SettingRateClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingRateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UiUtils.showDialog(activity);
    }
}
