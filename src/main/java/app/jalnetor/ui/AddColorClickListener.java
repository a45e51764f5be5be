/*
 * Holds the fragment and anchors its popup below the clicked button; ColorOptionListener and
 * CustomColorListener handle the popup's rows.
 */
package app.jalnetor.ui;

import android.view.View;

/** "Choose colour": opens the popup of colour counts and the custom choice below the button. */
public final class AddColorClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public AddColorClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPopupWindow().showAsDropDown(view);
    }
}
