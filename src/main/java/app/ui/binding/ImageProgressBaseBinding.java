/*
 * Holds a ShapeableImageView and a ProgressBar from one layout in public final fields, which
 * ImageProgressBinding fills through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageProgressBaseBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public final ProgressBar progress;

  public ImageProgressBaseBinding(Object _bindingComponent, View _root,
      ShapeableImageView image, ProgressBar progress) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.progress = progress;
  }
}
