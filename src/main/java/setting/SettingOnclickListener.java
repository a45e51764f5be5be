/*
 * Shape-click callback whose handler is empty. Choosing a shape here leaves both the editor's
 * state and the activity untouched.
 */
package setting;

import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity;

import edge.ShapeClickCallback;

/**
 * The editor's shape choice. The panel has already saved and redrawn it; the editor keeps its
 * values, and the next slider change edits the new shape's fields.
 */
public final class SettingOnclickListener implements ShapeClickCallback {
    public final EdgeLightingActivity activity;

    public SettingOnclickListener(EdgeLightingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShapeClick(int position) {
    }
}
