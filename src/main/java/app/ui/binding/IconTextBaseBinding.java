/*
 * Abstract base storing one ImageView and one TextView as public final fields, in parameter order
 * icon then title, and giving ViewDataBinding 0 observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public final ImageView imageIcon;

    public final TextView textTitle;

    public IconTextBaseBinding(Object bindingComponent, View root, ImageView imageIcon,
                               TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
    }
}
