/*
 * Holds a LinearLayout container and a TextView label in public final fields, which RetryBinding
 * sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RetryBaseBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView label;

  public RetryBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView label) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.label = label;
  }
}
