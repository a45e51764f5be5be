/*
 * Reverse of ColorOptionListener: passes true to setColorListVisible and dismisses the popup,
 * leaving whichever preset adapter was set in place.
 */
package app.jalnetor.ui;

import android.view.View;

/** Popup row "Custom": shows the three custom swatches instead of the preset list. */
public final class CustomColorListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public CustomColorListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setColorListVisible(true);
        fragment.getPopupWindow().dismiss();
    }
}
