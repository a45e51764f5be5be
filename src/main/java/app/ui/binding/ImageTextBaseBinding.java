/*
 * Holds an ImageView and two TextViews in public final fields set once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView icon,
      TextView title, TextView subtitle) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
