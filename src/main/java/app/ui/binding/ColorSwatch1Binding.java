/*
 * Binds the one-swatch layout. The public constructor collects views with mapBindings, and the
 * private one casts the resulting array, passes the root to the base class and registers itself on
 * the root. No expressions are bound, so dirtyFlags alone tracks pending work between
 * invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ColorSwatch1Binding extends ColorSwatch1BaseBinding {
    /**
     * Id-to-slot table that mapBindings reads; slot 0 is reserved for the root, so mapped ids
     * start at 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.imv_color1, 1);
    }

    public ColorSwatch1Binding(DataBindingComponent bindingComponent, View root) {
        // Array length 2 covers the root plus imv_color1; an id absent from the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private ColorSwatch1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Unexposed view; the cast checks the layout's view type.
        ImageView colorImage1 = (ImageView) bindings[1];
        this.rootLayout.setTag((Object) null);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
