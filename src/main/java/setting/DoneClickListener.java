/*
 * Click handler that confirms the edge lighting editor. It persists the settings, broadcasts an
 * in-app update, returns the supplied intent as an OK result and finishes the activity.
 */
package setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity;

/** Done: saves the edited settings, tells the edge views to reread them and closes the editor. */
public final class DoneClickListener implements View.OnClickListener {
    public final EdgeLightingActivity activity;
    public final Intent result;

    public DoneClickListener(EdgeLightingActivity activity, Intent result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        // Saving runs before the broadcast so that receivers of UPDATE_ALL_UI_VIEW_EDGE read the
        // new values.
        activity.saveSettings();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("UPDATE_ALL_UI_VIEW_EDGE"));
        // The result is set before finish so the caller receives RESULT_OK together with the given
        // intent.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
