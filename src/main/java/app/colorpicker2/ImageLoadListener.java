/*
 * Glide request listener for the wallpaper tiles in PhotoAdapter. Whether the load succeeds or
 * fails, it passes the tile's progress bar to ViewUtils.gone, and on success it first sets the
 * image view to the bgr drawable. Both callbacks cast the binding without checking, so it must be
 * a WallpaperBaseBinding.
 */
package app.colorpicker2;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import app.ui.binding.WallpaperBaseBinding;

import ext.ViewUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final ViewDataBinding binding;

    public ImageLoadListener(ViewDataBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewDataBinding viewDataBinding = this.binding;
        WallpaperBaseBinding wallpaperBaseBinding = (WallpaperBaseBinding) viewDataBinding;
        wallpaperBaseBinding.image.setImageResource(R.drawable.bgr);
        ProgressBar progressBar = wallpaperBaseBinding.progress;
        ViewUtils.gone(progressBar);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ViewDataBinding viewDataBinding = this.binding;
        ProgressBar progressBar = ((WallpaperBaseBinding) viewDataBinding).progress;
        ViewUtils.gone(progressBar);
        return false;
    }
}
