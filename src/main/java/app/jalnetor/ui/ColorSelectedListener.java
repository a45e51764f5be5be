/*
 * The hook has an empty body, so dragging over the picker changes neither the swatches nor the
 * saved colours.
 */
package app.jalnetor.ui;

import com.flask.colorpicker.OnColorSelectedListener;

/** Colours touched in the picker before OK: nothing is kept until OK (ColorPickedListener). */
public final class ColorSelectedListener implements OnColorSelectedListener {
    public final EdgeFragment fragment;

    public ColorSelectedListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onColorSelected(int selectedColor) {
    }
}
