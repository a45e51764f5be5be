/*
 * Wraps a layout holding one RecyclerView, recycler_view_live in slot 1, under a ConstraintLayout
 * root in slot 0, and exposes it through RecyclerBaseBinding.recyclerView. dirtyFlags holds a
 * single bit that invalidateAll sets to 1 and executeBindings resets to 0; nothing else is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class LiveListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.recycler_view_live, 1);
    }

    public LiveListBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0 and the RecyclerView at 1. A layout without
        // recycler_view_live leaves slot 1 null, which the cast accepts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private LiveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
