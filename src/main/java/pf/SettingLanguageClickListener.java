/*
 * Starts LanguageActivity with key_tracking_screen_from set to SettingActivity. Since that is not
 * the splash's name, confirming in the language screen leads to the main screen.
 */
package pf;

import android.content.Intent;
import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

/** Language row: opens the language screen, which returns to the main screen. */
public final class SettingLanguageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLanguageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra("key_tracking_screen_from", "SettingActivity");
        activity.startActivity(intent);
    }
}
