/*
 * Click listener that ignores which view was clicked and calls showColorPicker(1) on the held
 * fragment.
 */
package app.jalnetor.ui;

import android.view.View;

public final class TabSelectClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public TabSelectClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeFragment edgeFragment = this.fragment;
        edgeFragment.showColorPicker(1);
    }
}
