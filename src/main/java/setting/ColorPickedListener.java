/*
 * Two-argument Kotlin callback that deletes a colour from the activity's colour list by position,
 * then persists the shortened list through shareUtil.
 */
package setting;

import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tapped colour of the editor's list is taken out of it and the list saved; one colour stays. */
public final class ColorPickedListener implements Function2<String, Integer, Unit> {
    public final EdgeLightingActivity activity;

    public ColorPickedListener(EdgeLightingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String color, Integer position) {
        // The guard keeps at least one entry: when only one colour is left, the tap is ignored and
        // nothing is saved.
        if (activity.stringColor.size() > 1) {
            // The int cast selects List.remove(int index), not remove(Object), which would search
            // for an Integer element instead.
            activity.stringColor.remove((int) position);
            activity.shareUtil.saveColorList(activity.stringColor);
        }
        return Unit.INSTANCE;
    }
}
