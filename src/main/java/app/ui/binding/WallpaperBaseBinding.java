/*
 * Holds an image, a progress bar and a RelativeLayout in public final fields, which
 * WallpaperBinding sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class WallpaperBaseBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public final ProgressBar progress;

  public final RelativeLayout frame;

  public WallpaperBaseBinding(Object _bindingComponent, View _root, ShapeableImageView image,
      ProgressBar progress, RelativeLayout frame) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.progress = progress;
    this.frame = frame;
  }
}
