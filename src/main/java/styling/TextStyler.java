/*
 * Static helper that applies size, typeface and colour to a text view in a single call.
 */
package styling;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Gives a text view its size in pixels, its font and its colour. */
public final class TextStyler {

    private TextStyler() {
    }

    public static void setTextStyle(TextView textView, float sizePx, Typeface typeface, int color) {
        // COMPLEX_UNIT_PX takes the size as raw pixels, so neither screen density nor the user's
        // font scale is applied.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        textView.setTypeface(typeface);
        textView.setTextColor(color);
    }
}
