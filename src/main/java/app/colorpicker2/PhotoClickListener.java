/*
 * Hands the tapped tile's PhotoModel and its bound position to the PhotoAdapter's listener, and
 * does nothing when no listener is set; unlike the icon handler, it changes no selection.
 */
package app.colorpicker2;

import android.view.View;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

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
        // The listener is read from the adapter at click time, so one assigned after binding is
        // still used.
        PhotoAdapter photoAdapter = this.adapter;
        PhotoModel photoModel = this.photo;
        Function2<? super PhotoModel, ? super Integer, Unit> listener = photoAdapter.listener;
        if (listener != null) {
            listener.invoke(photoModel, Integer.valueOf(this.position));
        }
    }
}
