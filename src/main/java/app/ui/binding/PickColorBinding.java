/*
 * Binding for the colour pick screen. The public constructor asks mapBindings for eight slots: the
 * root plus the seven ids in viewIndexMap. The private constructor casts each slot to its view
 * type and passes them in ColorPickerBaseBinding's parameter order. It then tags the root with
 * itself and requests the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.edge.lighting.ledlight.R;

/**
 * Fills ColorPickerBaseBinding from a LinearLayout root. It has no variables, so executeBindings
 * only clears the dirty flag.
 */
public final class PickColorBinding extends ColorPickerBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, which counts as pending; invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Each index here is the slot the constructor below reads, so renumbering one needs the
        // matching cast changed too.
        viewIndexMap.put(R.id.tv_choose_color, 1);
        viewIndexMap.put(R.id.view_color_custom, 2);
        viewIndexMap.put(R.id.imv_color1, 3);
        viewIndexMap.put(R.id.imv_color2, 4);
        viewIndexMap.put(R.id.imv_color3, 5);
        viewIndexMap.put(R.id.tv_apply, 6);
        viewIndexMap.put(R.id.recycler_view_color, 7);
    }

    public PickColorBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one past the highest slot, 7, so it must grow if a new id is added to viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    /**
     * The three imv_color slots must be ShapeableImageView and view_color_custom a LinearLayout,
     * or the casts throw ClassCastException.
     */
    private PickColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the superclass parameter order; for example
        // bindings[7], the list, comes fourth.
        super(bindingComponent, root, (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // The data binding library finds this binding through this tag on the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Here both the check and the return sit inside the lock.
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
