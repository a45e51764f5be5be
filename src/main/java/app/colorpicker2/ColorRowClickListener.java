/*
 * Built once per bound row with its adapter and position, both fixed from then on; the adapter's
 * listener and colour list are read only when the click fires.
 */
package app.colorpicker2;

import android.view.View;

/**
 * Click on a row of swatches: reports the row's colours and position to the adapter's listener,
 * which moves the highlight itself.
 */
public final class ColorRowClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorRowClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set on the adapter, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.invoke(adapter.colorList.get(position), position);
        }
    }
}
