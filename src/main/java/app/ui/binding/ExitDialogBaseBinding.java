/*
 * Holds the exit dialog's views in public final fields: a FrameLayout, the included
 * NativeAdSimpleBaseBinding and two TextViews. ExitDialogBinding sets them once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final NativeAdSimpleBaseBinding shimmerView;

  public final TextView cancelButton;

  public final TextView exitButton;

  public ExitDialogBaseBinding(Object _bindingComponent, View _root, FrameLayout container,
      NativeAdSimpleBaseBinding shimmerView, TextView cancelButton, TextView exitButton) {
    // Passes one as the local field count, where most base bindings here pass zero.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.shimmerView = shimmerView;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }
}
