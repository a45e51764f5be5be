/*
 * Shares a plain-text store link for this app through a chooser.
 */
package pf;

import android.content.Intent;
import android.view.View;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

/** Share row: the app's store link through the share chooser. */
public final class SettingShareClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from getPackageName at run time, so each application ID gets its own
        // link.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.lbl_share)));
    }
}
