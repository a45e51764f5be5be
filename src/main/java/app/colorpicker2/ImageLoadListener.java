package app.colorpicker2;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import app.ui.binding.WallpaperBaseBinding;

import util.Checks;

import ext.ViewUtils;

import x4.f_2;

/**
 * Load callbacks for a wallpaper thumbnail. The stored binding must be a WallpaperBaseBinding, or
 * either callback throws ClassCastException.
 */
public final class ImageLoadListener implements f_2<Drawable> {

    public final ViewDataBinding binding;

    public ImageLoadListener(ViewDataBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public final void a(Drawable drawable) {
        ViewDataBinding viewDataBinding = this.binding;
        WallpaperBaseBinding wallpaperBaseBinding = (WallpaperBaseBinding) viewDataBinding;
        wallpaperBaseBinding.image.setImageResource(R.drawable.bgr);
        ProgressBar progressBar = wallpaperBaseBinding.progress;
        Checks.value(progressBar, "binding.progress");
        ViewUtils.gone(progressBar);
    }

    @Override
    public final void b() {
        ViewDataBinding viewDataBinding = this.binding;
        ProgressBar progressBar = ((WallpaperBaseBinding) viewDataBinding).progress;
        Checks.value(progressBar, "binding.progress");
        ViewUtils.gone(progressBar);
    }
}
