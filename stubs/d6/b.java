package d6;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the colour-picker library's dialog builder (not served), under the short names the
 * app's inlined code reads: a the dialog builder, b the column holding the wheel and the sliders,
 * c the wheel, d the lightness slider, e the alpha slider, f the colours.
 */
public class b {
    public final AlertDialog.Builder a;
    public final LinearLayout b;
    public final ColorPickerView c;
    public f6.c_2 d;
    public f6.b e;
    public final Integer[] f = {null, null, null, null, null};

    public b(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        b.setPadding(padding, padding, padding, 0);
        c = new ColorPickerView(context);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        a.setView(b);
    }

    /** A dimension resource in whole pixels. */
    public static int a(Context context, int dimenId) {
        return (int) (context.getResources().getDimension(dimenId) + 0.5f);
    }
}
