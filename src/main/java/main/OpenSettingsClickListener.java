/*
 * Click handler that opens the settings screen from the main activity. The activity itself serves
 * as the Intent context, so no new-task flag is needed and the settings screen opens over the main
 * screen.
 */
package main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

public final class OpenSettingsClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity activity;
        activity = this.activity;

        activity.startActivity(new Intent((Context) activity,
                                          SettingActivity.class));
        return;
    }
}
