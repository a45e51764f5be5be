/*
 * Binds a list layout whose LinearLayout root is slot 0 and whose recycler_view_wallpaper
 * RecyclerView is slot 1. Only the RecyclerView is passed to the RecyclerBaseBindingAlt
 * constructor. After construction the root carries this binding as its keyed tag and a rebind is
 * pending; executeBindings has nothing to bind and only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class WallpaperListBinding extends RecyclerBaseBindingAlt {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.recycler_view_wallpaper, 1);
    }

    public WallpaperListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root and the single mapped RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private WallpaperListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock, so a concurrent invalidateAll either lands before this reset or
        // marks the binding dirty again after it.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
