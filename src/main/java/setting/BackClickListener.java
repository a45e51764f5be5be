/*
 * Click handler that ends the edge lighting editor by finishing its activity. It never calls the
 * activity's save method, so unsaved edits are dropped.
 */
package setting;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity;

/** Back: closes the editor without saving. */
public final class BackClickListener implements View.OnClickListener {
    public final EdgeLightingActivity activity;

    public BackClickListener(EdgeLightingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
