/*
 * Closes the preview on back by finishing the activity. Nothing is saved or undone here.
 */
package preview;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity;

/** Back: closes the preview. */
public final class PreviewBackClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewBackClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
