/*
 * Handles clicks on an IconAdapter row. It reports the row's IconItem and its position to the
 * adapter's listener if one is set, and then moves the adapter's selection to this row.
 */
package app.colorpicker2;

import android.view.View;

import kotlin.Unit;

import model.IconItem;

import kotlin.jvm.functions.Function2;

public final class ColorClickListener implements View.OnClickListener {

    public final IconAdapter adapter;

    public final IconItem item;

    public final int position;

    public ColorClickListener(IconAdapter iconAdapter, IconItem iconItem, int position) {
        this.adapter = iconAdapter;
        this.item = iconItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IconAdapter iconAdapter = this.adapter;
        IconItem iconItem = this.item;
        Function2<? super IconItem, ? super Integer, Unit> listener = iconAdapter.listener;
        int clickedPosition = this.position;
        if (listener != null) {
            listener.invoke(iconItem, Integer.valueOf(clickedPosition));
        }
        int previousPosition = iconAdapter.selectedPosition;
        iconAdapter.selectedPosition = clickedPosition;
        iconAdapter.notifyItemChanged(previousPosition);
        iconAdapter.notifyItemChanged(iconAdapter.selectedPosition);
    }
}
