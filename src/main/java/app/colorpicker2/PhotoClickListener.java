package app.colorpicker2;

import android.view.View;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import common.ResourceHolder;

import sh.p_2;

import util.Checks;

/**
 * Click handler for one wallpaper. It only forwards the photo and its bound position and changes
 * no adapter state.
 */
public final class PhotoClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;

    public final PhotoModel photo;

    public final int position;

    public PhotoClickListener(PhotoAdapter photoAdapter, PhotoModel photoModel, int position) {
        this.adapter = photoAdapter;
        this.photo = photoModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PhotoAdapter photoAdapter = this.adapter;
        Checks.parameter(photoAdapter, "this$0");
        PhotoModel photoModel = this.photo;
        Checks.parameter(photoModel, "$obj");
        p_2<? super PhotoModel, ? super Integer, ResourceHolder> listener = photoAdapter.listener;
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.C(photoModel, Integer.valueOf(this.position));
        }
    }
}
