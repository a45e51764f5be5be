/*
 * Builds five labelled seek bar rows once, then for each shape shows only the first rows it needs
 * and relabels them. The rows never change order, so getView1 to getView5 always return the same
 * row whatever the shape. Callers should read only the rows that setTextForView left visible.
 */
package edge;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tools.edge.lighting.ledlight.R;

import app.ui.SeekbarItemView;

/**
 * The shape sliders of the edge settings panel. WaterDrop (1) has its size, WaterDropUp (4) the
 * top and bottom width, the height and the two corner radii, any other shape (Notch) the top and
 * bottom width and the height.
 */
public class ScreenBorderTextView extends LinearLayout {
    /**
     * Five is the most rows any shape uses, which is the WaterDropUp case.
     */
    private final SeekbarItemView[] views = new SeekbarItemView[5];

    public ScreenBorderTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        for (int i = 0; i < views.length; i++) {
            views[i] = new SeekbarItemView(context);
            addView(views[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTextForView(int position) {
        // Every position other than 1 and 4, including 0 and 2, gets the three Notch labels.
        int[] labels = position == 1 ? new int[]{R.string.size}
                : position == 4 ? new int[]{R.string.top_width, R.string.bottom_width, R.string.height,
                        R.string.top_radius, R.string.bottom_radius}
                : new int[]{R.string.top_width, R.string.bottom_width, R.string.height};
        for (int i = 0; i < views.length; i++) {
            // For example, position 1 has one label, so row 0 is visible and rows 1 to 4 are GONE.
            views[i].setVisibility(i < labels.length ? View.VISIBLE : View.GONE);
            if (i < labels.length) {
                // Hidden rows keep their old label and progress.
                views[i].getName().setText(labels[i]);
            }
        }
    }

    public SeekbarItemView getView1() {
        return views[0];
    }

    public SeekbarItemView getView2() {
        return views[1];
    }

    public SeekbarItemView getView3() {
        return views[2];
    }

    public SeekbarItemView getView4() {
        return views[3];
    }

    public SeekbarItemView getView5() {
        return views[4];
    }
}
