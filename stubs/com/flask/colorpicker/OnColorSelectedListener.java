package com.flask.colorpicker;

/** Stand-in for the colour-picker library's selection callback: told of each colour touched. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
