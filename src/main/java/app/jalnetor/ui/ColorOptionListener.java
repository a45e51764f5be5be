package app.jalnetor.ui;

import android.view.View;

import java.util.ArrayList;

import presets.ColorSwatches;

/**
 * Popup row "1 colour" to "4 colours": the preset list becomes rows of that many colours (each
 * preset's colours in turn) and is shown instead of the custom swatches.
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
        ArrayList<String[]> rows = new ArrayList<>();
        for (String[] preset : ColorSwatches.defaultColors) {
            String[] row = new String[count];
            for (int i = 0; i < count; i++) {
                row[i] = preset[i % preset.length];
            }
            rows.add(row);
        }
        fragment.colorAdapterCustom.setList(rows);
        fragment.setColorListVisible(false);
        fragment.getPopupWindow().dismiss();
    }
}
