/*
 * Abstract binding base exposing one RecyclerView as a final field; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public IconListBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
