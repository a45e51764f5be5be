/*
 * Custom view that draws a stored wallpaper photo scaled to cover its bounds, and owns a gradient
 * border view sized to match. The constructor builds the border view and calls reset. reset reads
 * the PHOTO_MODEL JSON from default preferences, loads the photo through Glide from a local file
 * or the remote base URL, and refreshes the border. When the bitmap arrives the view invalidates,
 * and onDraw paints it centred; until then nothing is drawn. The border view is never a child of
 * this plain View: onLayout only measures it and lays it out at this view's size.
 */
package wallpaperview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tools.edge.lighting.ledlight.models.PhotoModel;

import java.io.File;

import app.remote.ContentApi;
import app.ui.GradientBorderView;

/**
 * The edge live wallpaper's picture: the chosen wallpaper photo (PHOTO_MODEL), centre-cropped. Its
 * viewGradient is laid out to the same size and drawn over it by the wallpaper service.
 */
public class EdgeLightingView extends View {
    private final GradientBorderView viewGradient;
    /**
     * Latest bitmap from Glide. It is null until a load finishes, and again after Glide clears it;
     * onDraw then draws nothing.
     */
    private Bitmap photo;

    public EdgeLightingView(Context context) {
        super(context);
        viewGradient = new GradientBorderView(context);
        reset();
    }

    public GradientBorderView getViewGradient() {
        return viewGradient;
    }

    /** Re-reads the photo and the border settings. */
    public void reset() {
        String model = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("PHOTO_MODEL", "");
        // An empty string means no photo has been chosen. Any previous bitmap is kept, and only
        // the border is refreshed.
        if (!model.isEmpty()) {
            String path = new Gson().fromJson(model, PhotoModel.class).getPath();
            // A path that exists on disk is loaded as a File. Otherwise the path is appended to
            // the content API's base URL, and Glide fetches it as a URL string.
            Object source = new File(path).exists() ? new File(path) : ContentApi.baseUrl() + path;
            // The no-argument CustomTarget asks Glide for the original image size, so all scaling
            // happens later in onDraw.
            Glide.with(getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    photo = resource;
                    // The load completes asynchronously after reset has returned, so a redraw must
                    // be requested here.
                    invalidate();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    // A cleared bitmap must no longer be used, so the reference is dropped. No
                    // redraw is requested at this point.
                    photo = null;
                }
            });
        }
        viewGradient.refresh();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // EXACTLY specs force the border view to this view's size; for example, a 1080x2400 view
        // measures it to exactly 1080x2400.
        viewGradient.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        viewGradient.layout(0, 0, right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo == null) {
            return;
        }
        // Taking the larger ratio makes the photo cover the whole view (centre-crop). For example,
        // a 1080x2400 view and a 2000x2000 photo give ratios 0.54 and 1.2, so scale is 1.2 and the
        // drawn size is 2400x2400.
        float scale = Math.max(getWidth() / (float) photo.getWidth(), getHeight() / (float) photo.getHeight());
        float w = photo.getWidth() * scale, h = photo.getHeight() * scale;
        // The offset is negative on the overflowing axis. In the example, x = (1080 - 2400) / 2 =
        // -660 and y = 0, so equal strips are cut from both sides.
        float x = (getWidth() - w) / 2f, y = (getHeight() - h) / 2f;
        // A null source rect draws the whole bitmap, scaled into the destination rect.
        canvas.drawBitmap(photo, null, new RectF(x, y, x + w, y + h), null);
    }
}
