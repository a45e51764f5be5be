package app.wallpaper;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import app.ui.binding.ImageProgressBaseBinding;

import loading.LoadListener;

import support.NullChecks;
import ext.ViewUtils;

/**
 * Load callback for one thumbnail. The binding must be an ImageProgressBaseBinding, or the cast
 * throws ClassCastException.
 */
public final class ThumbnailTarget implements LoadListener<Drawable> {
    public final ViewDataBinding binding;

    public ThumbnailTarget(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onReady(Drawable drawable) {
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;

        bind.image.setImageResource(R.drawable.bgr);

        // The progress bar is hidden on both success and failure, so it never stays visible after
        // a load ends.
        ProgressBar progress = bind.progress;
        NullChecks.checkExpression(progress, "binding.progress");
        ViewUtils.gone(progress);
    }


    @Override
    public final void onFailed() {
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;

        ProgressBar progress = bind.progress;
        NullChecks.checkExpression(progress, "binding.progress");
        ViewUtils.gone(progress);
    }
}
