package com.flask.colorpicker.builder;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the colour-picker library's dialog builder under its public name (d6.b is the same
 * builder under the short name that the app's inlined code uses): the wheel in a dialog whose OK
 * reports the colour.
 */
public class ColorPickerDialogBuilder extends d6.b {
    private ColorPickerDialogBuilder(Context context) {
        super(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        a.setPositiveButton(text, new d6.a_2(this, listener));
        return this;
    }

    public AlertDialog build() {
        c.c(f[0] == null ? Color.WHITE : f[0], true);
        return a.create();
    }
}
