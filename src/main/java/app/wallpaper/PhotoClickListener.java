/*
 * Click handler for one adapter row that forwards the row's photo and position to the adapter's
 * onItemClickListener.
 */
package app.wallpaper;

import android.view.View;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PhotoClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final PhotoModel photo;
    public final int position;

    public PhotoClickListener(WallpaperAdapter adapter, PhotoModel photo, int position) {
        this.adapter = adapter;
        this.photo = photo;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        WallpaperAdapter adapter = this.adapter;
        PhotoModel photo = this.photo;
        // The listener is read at click time, not bind time, so one set after binding still gets
        // clicks; when none is set, the click is ignored.
        Function2<? super PhotoModel, ? super Integer, Unit> function2 = adapter.onItemClickListener;
        if (function2 != null) function2.invoke(photo, position);
    }
}
