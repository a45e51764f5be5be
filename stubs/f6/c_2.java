package f6;

import android.content.Context;
import android.graphics.Color;

/** Stand-in for the colour-picker library's lightness slider: black to the full colour. */
public class c_2 extends Slider {
    public c_2(Context context) {
        super(context);
    }

    @Override
    protected int startColor() {
        return Color.BLACK;
    }

    @Override
    protected void onValueChanged(float value) {
        picker.setLightness(value);
    }
}
