/*
 * A frame that holds one GradientBorderView, created with the same context and sized to fill it;
 * callers reach that view through getViewGradient.
 */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Transparent full-size holder of the edge border view, for the preview, the settings panel and
 * the overlay windows.
 */
public class EdgeGradientView extends FrameLayout {
    private final GradientBorderView viewGradient;

    public EdgeGradientView(Context context) {
        super(context);
        viewGradient = new GradientBorderView(context);
        // Match-parent on both axes, so the border's outline follows this frame's size.
        addView(viewGradient, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GradientBorderView getViewGradient() {
        return viewGradient;
    }
}
