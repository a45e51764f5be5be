/*
 * Finishes the preview activity just as the back listener does, and applies nothing itself.
 */
package preview;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity;

/** Done: the wallpaper was applied before the preview opened, so done closes it too. */
public final class PreviewDoneClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewDoneClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
