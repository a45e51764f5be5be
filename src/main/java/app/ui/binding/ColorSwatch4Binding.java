/*
 * Binds the four-swatch layout. The public constructor collects five slots with mapBindings, and
 * the private one casts them, keeps only the root through the base class, clears the root's plain
 * tag and registers this binding on it. invalidateAll and executeBindings share one lock to set
 * and clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ColorSwatch4Binding extends ColorSwatch4BaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 so work counts as pending from the start; executeBindings resets it to 0 under
     * the same lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.imv_color1, 1);
        viewIndexMap.put(R.id.imv_color2, 2);
        viewIndexMap.put(R.id.imv_color3, 3);
        viewIndexMap.put(R.id.imv_color4, 4);
    }

    public ColorSwatch4Binding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus imv_color1 through imv_color4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ColorSwatch4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        ImageView colorImage1 = (ImageView) bindings[1];
        ImageView colorImage2 = (ImageView) bindings[2];
        ImageView colorImage3 = (ImageView) bindings[3];
        ImageView colorImage4 = (ImageView) bindings[4];
        // Clears the root's plain tag once mapBindings has placed it; the keyed tag on the next
        // line is what links view to binding.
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
