/*
 * Abstract base with the same shape as RecyclerBaseBinding: one RecyclerView stored as a public
 * final field and 0 observed local fields. ContentBaseBinding uses this type for its
 * recyclerBinding include.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBindingAlt extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBindingAlt(Object bindingComponent, View root,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
