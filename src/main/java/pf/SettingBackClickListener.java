/*
 * Finishes the settings activity on click, returning to whichever screen opened it.
 */
package pf;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

/** Back: closes the settings. */
public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
