/*
 * Runs on the picker's OK for one custom swatch. It loads the custom colours, writes the picked
 * one at index, saves the list as JSON and paints the swatch.
 */
package app.jalnetor.ui;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import java.util.ArrayList;

import app.ui.binding.ColorPickerBaseBinding;

/**
 * The picker's OK for custom swatch i: the swatch shows the colour, and the custom colours, kept
 * under COLOR_LIST_STRING_CUSTOM (the current colour list to begin with), get it at i.
 */
public final class ColorPickedListener implements ColorPickerClickListener {
    public final int index;
    public final EdgeFragment fragment;

    public ColorPickedListener(int index, EdgeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        ArrayList<String> colors = ApplyCustomColorsClickListener.customColors(fragment);
        // Eight uppercase hex digits, alpha first: opaque red, 0xFFFF0000, becomes "#FFFF0000", a
        // form Color.parseColor reads.
        String hex = String.format("#%08X", selectedColor);
        // Pads a short list until index exists: with one colour and index 2, two copies of hex are
        // appended, and the last is then set again.
        while (colors.size() <= index) {
            colors.add(hex);
        }
        colors.set(index, hex);
        // Only the custom list is saved; the edge's colour list changes when Apply is pressed.
        fragment.getShareUtil().prefs.edit()
                .putString(fragment.getShareUtil().customColorListKey, new com.google.gson.Gson().toJson(colors)).apply();
        ColorPickerBaseBinding swatches = fragment.getBinding().viewPickColor;
        ImageView[] views = {swatches.imageFirst, swatches.imageSecond, swatches.imageThird};
        views[index].setBackgroundColor(selectedColor);
    }
}
