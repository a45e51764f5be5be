/*
 * Builds the row in code rather than from a layout file. It creates the icon, label and seek bar,
 * gives the icon and label generated ids, and places all three with RelativeLayout rules. The
 * getters hand out the child views, so callers set the icon, the text and the seek bar's behaviour
 * themselves.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import seekbar.HorizontalSeekbar;

/**
 * One slider row of the edge settings: an icon at the start, the label, and the 0..100 seek bar
 * under it.
 */
public class SeekbarItemView extends RelativeLayout {
    private final ImageView img;
    private final TextView name;
    private final HorizontalSeekbar horizontalSeekbar;

    public SeekbarItemView(Context context) {
        super(context);
        img = new ImageView(context);
        // RelativeLayout rules name siblings by id, so the icon and label need ids before the
        // rules below can refer to them.
        img.setId(View.generateViewId());
        name = new TextView(context);
        name.setId(View.generateViewId());
        name.setTextColor(Color.WHITE);
        horizontalSeekbar = new HorizontalSeekbar(context);

        addView(img, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // END_OF keeps the label beside the icon instead of over it.
        nameParams.addRule(END_OF, img.getId());
        addView(name, nameParams);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(END_OF, img.getId());
        // The bar sits after the icon and under the label, and MATCH_PARENT lets it fill the rest
        // of the row's width.
        barParams.addRule(BELOW, name.getId());
        addView(horizontalSeekbar, barParams);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getName() {
        return name;
    }

    public HorizontalSeekbar getHorizontalSeekbar() {
        return horizontalSeekbar;
    }
}
