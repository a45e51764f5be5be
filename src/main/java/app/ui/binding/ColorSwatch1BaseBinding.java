/*
 * Abstract binding base exposing the root RelativeLayout of the one-swatch layout; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ColorSwatch1BaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public ColorSwatch1BaseBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
