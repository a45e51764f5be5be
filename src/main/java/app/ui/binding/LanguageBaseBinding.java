/*
 * Holds the language screen's FrameLayout, flag ImageView and RecyclerView in public final fields,
 * which LanguageBinding sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView flagImage;

  public final RecyclerView list;

  public LanguageBaseBinding(Object _bindingComponent, View _root, FrameLayout container,
      ImageView flagImage, RecyclerView list) {
    // Zero local fields are observed, even though the subclass includes a layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.flagImage = flagImage;
    this.list = list;
  }
}
