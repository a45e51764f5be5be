/*
 * Click handler that moves the main activity's pager to index 1, the second page. It does not
 * check the current page, so clicking while already on page 1 leaves the pager where it is.
 */
package main;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

public final class PageForwardClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public PageForwardClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity activity;
        activity = this.activity;

        activity.getMBinding().pager.setCurrentItem(1);
        return;
    }
}
