/*
 * Holds three FrameLayout views of one layout in public final fields, which a concrete subclass
 * supplies once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
  public final FrameLayout firstContainer;

  public final FrameLayout secondContainer;

  public final FrameLayout thirdContainer;

  public AdContainerBaseBinding(Object _bindingComponent, View _root,
      FrameLayout firstContainer, FrameLayout secondContainer, FrameLayout thirdContainer) {
    // Zero tells ViewDataBinding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }
}
