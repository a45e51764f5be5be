/*
 * One listener per custom swatch; its index is the slot that ColorPickedListener fills, both in
 * the swatch views and in the saved list.
 */
package app.jalnetor.ui;

import android.view.View;

/** A custom swatch: opens the colour picker for that swatch. */
public final class PaletteClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;
    public final int index;

    public PaletteClickListener(EdgeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        fragment.showColorPicker(index);
    }
}
