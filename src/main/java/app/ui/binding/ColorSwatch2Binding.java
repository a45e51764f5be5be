/*
 * Binds the two-swatch layout by the same path as the other swatch bindings. mapBindings fills a
 * slot array, and the private constructor casts it, exposes only the root and tags the root view
 * with this binding. dirtyFlags is set by invalidateAll and cleared by executeBindings, which
 * binds no values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ColorSwatch2Binding extends ColorSwatch2BaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.imv_color1, 1);
        viewIndexMap.put(R.id.imv_color2, 2);
    }

    public ColorSwatch2Binding(DataBindingComponent bindingComponent, View root) {
        // Length 3 gives slot 0 to the root, then imv_color1 and imv_color2 at the indexes the
        // static table assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ColorSwatch2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        ImageView colorImage1 = (ImageView) bindings[1];
        ImageView colorImage2 = (ImageView) bindings[2];
        this.rootLayout.setTag((Object) null);
        // The keyed tag lets the data binding library look this binding up from the root view
        // later.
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
