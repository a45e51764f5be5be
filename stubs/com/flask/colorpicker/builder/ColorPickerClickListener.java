package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour-picker library's positive-button callback: the chosen colour and all. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
