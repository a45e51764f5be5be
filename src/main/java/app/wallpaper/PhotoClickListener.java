package app.wallpaper;

import android.view.View;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import core.ResourceHolder;

import functions.Callback2;

import support.NullChecks;

/**
 * The position is the one captured when the item was bound, not the current adapter position.
 */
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
        NullChecks.checkParameter(adapter, "this$0");
        NullChecks.checkParameter(photo, "$obj");
        Callback2<? super PhotoModel, ? super Integer, ResourceHolder> function2 = adapter.onItemClickListener;
        // Clicks are ignored while no listener is set.
        if (function2 != null) function2.call(photo, position);
    }
}
