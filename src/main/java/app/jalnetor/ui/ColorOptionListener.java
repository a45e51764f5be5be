package app.jalnetor.ui;

import android.view.View;

import presets.ColorSwatches;

/**
 * Popup row "1 colour" to "4 colours": the preset list becomes the palettes with that many colours
 * and is shown instead of the custom swatches.
 */
public final class ColorOptionListener implements View.OnClickListener {
    public final EdgeFragment fragment;
    public final int count;

    public ColorOptionListener(EdgeFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public final void onClick(View view) {
        fragment.colorAdapterCustom.setList(ColorSwatches.withColors(count));
        fragment.setColorListVisible(false);
        fragment.getPopupWindow().dismiss();
    }
}
