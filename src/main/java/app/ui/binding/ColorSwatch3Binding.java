/*
 * Binds the three-swatch layout. mapBindings places the root in slot 0 and three image ids in
 * slots 1 to 3, and the private constructor casts them, stores only the root through the base
 * class and registers itself on the root view. The only state is dirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ColorSwatch3Binding extends ColorSwatch3BaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.imv_color1, 1);
        viewIndexMap.put(R.id.imv_color2, 2);
        viewIndexMap.put(R.id.imv_color3, 3);
    }

    public ColorSwatch3Binding(DataBindingComponent bindingComponent, View root) {
        // Length 4 holds the root in slot 0 plus imv_color1 to imv_color3 in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ColorSwatch3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        ImageView colorImage1 = (ImageView) bindings[1];
        ImageView colorImage2 = (ImageView) bindings[2];
        ImageView colorImage3 = (ImageView) bindings[3];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so executeBindings is scheduled after
        // construction.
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
            // 1 is the only flag value set here; any nonzero value makes hasPendingBindings return
            // true.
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
