/*
 * Glide request listener for a thumbnail cell that hides the cell's progress bar whether the load
 * succeeds or fails.
 */
package app.wallpaper;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import app.ui.binding.ImageProgressBaseBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ext.ViewUtils;

public final class ThumbnailTarget implements RequestListener<Drawable> {
    public final ViewDataBinding binding;

    public ThumbnailTarget(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes an ImageProgressBaseBinding; WallpaperAdapter attaches this listener
        // only after checking for that type.
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;

        // The bgr resource is set first, and returning false below lets Glide still deliver the
        // loaded drawable to the image view, which replaces it.
        bind.image.setImageResource(R.drawable.bgr);

        ProgressBar progress = bind.progress;
        ViewUtils.gone(progress);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;

        ProgressBar progress = bind.progress;
        ViewUtils.gone(progress);
        // Returning false lets Glide pass the failure on to the target, which shows any error
        // drawable the request set.
        return false;
    }
}
