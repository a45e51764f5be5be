/*
 * Holds a LinearLayout container and a retry TextView in public final fields, which InfoBinding
 * sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView retryButton;

  public InfoBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView retryButton) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.retryButton = retryButton;
  }
}
