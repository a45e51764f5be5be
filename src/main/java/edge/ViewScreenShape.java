/*
 * A vertical tile built in code: an image above centred text, both full width. setShapeSelected is
 * the only place the chosen look is applied. The constructor calls it with false, so every tile
 * starts unchosen.
 */
package edge;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An option tile of the settings panels: an icon over a label, highlighted while chosen.
 */
public class ViewScreenShape extends LinearLayout {
    private final ImageView img;
    private final TextView textView;

    public ViewScreenShape(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        img = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(img, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setShapeSelected(false);
    }

    /**
     * The tile never sets its own icon or label, so the owner fills them through these getters.
     */
    public ImageView getImg() {
        return img;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setShapeSelected(boolean selected) {
        // This also sets the view's selected state, so selector drawables and isSelected() follow
        // the highlight.
        setSelected(selected);
        setBackgroundColor(selected ? Color.parseColor("#6EECFF") : Color.TRANSPARENT);
        textView.setTextColor(selected ? Color.BLACK : Color.WHITE);
    }
}
