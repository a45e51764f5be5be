/*
 * One listener per popup row, holding the fragment, the colour count and the row listener for the
 * adapter it builds.
 */
package app.jalnetor.ui;

import android.view.View;

import app.colorpicker2.ColorAdapter;
import kotlin.jvm.functions.Function2;
import presets.ColorSwatches;

/**
 * Popup row "1 colour" to "4 colours": the preset list gets a fresh adapter with the palettes of
 * that many colours, so rows of the new length are made, and that choice's row listener, and is
 * shown instead of the custom swatches.
 */
public final class ColorOptionListener implements View.OnClickListener {
    public final EdgeFragment fragment;
    public final int count;
    public final Function2 rowListener;

    public ColorOptionListener(EdgeFragment fragment, int count, Function2 rowListener) {
        this.fragment = fragment;
        this.count = count;
        this.rowListener = rowListener;
    }

    @Override
    public final void onClick(View view) {
        ColorAdapter adapter = new ColorAdapter();
        adapter.setList(ColorSwatches.withColors(count));
        adapter.listener = rowListener;
        // Stored on the fragment so later code reaches the adapter that is now shown.
        fragment.colorAdapterCustom = adapter;
        fragment.getBinding().viewPickColor.recyclerViewColor.setAdapter(adapter);
        // false hides the custom swatches; CustomColorListener passes true for the reverse.
        fragment.setColorListVisible(false);
        // The popup closes only after the list has its new palettes.
        fragment.getPopupWindow().dismiss();
    }
}
