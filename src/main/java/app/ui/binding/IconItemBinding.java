/*
 * Base of the icon row bindings: each subclass finds the image view and passes it in, and it is
 * kept in a final field for adapters to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the image of an icon row. The 0 declares no observable fields.
 */
public abstract class IconItemBinding extends ViewDataBinding {
    public final ImageView image;

    public IconItemBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
