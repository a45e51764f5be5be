package f6;

import android.content.Context;
import android.graphics.Color;

/** Stand-in for the colour-picker library's alpha slider: transparent to the full colour. */
public class b extends Slider {
    public b(Context context) {
        super(context);
    }

    @Override
    protected int startColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void onValueChanged(float value) {
        picker.setColorAlpha(value);
    }
}
