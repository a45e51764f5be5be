/*
 * Builds a SENDTO intent with a subject made of the feedback text and the app name, then shows it
 * through a chooser with a title from resources.
 */
package pf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

/** Feedback row: a mail to write, its subject naming the app. */
public final class SettingFeedbackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The mailto scheme limits the targets to mail apps and leaves the recipient for the user
        // to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject) + " " + activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.lbl_feedback)));
    }
}
