/*
 * Binds a four-slot layout with a RelativeLayout root, whose image and two texts are found by id
 * and passed to the ImageTextBaseBinding constructor. It has no included layouts and no bound
 * values, so dirtyFlags uses one bit: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.edge.lighting.ledlight.R;

public final class GuideItemBinding extends ImageTextBaseBinding {

    /**
     * The ids of img_guide, tv_title and tv_sub_text map to slots 1, 2 and 3. Slot 0, the root, is
     * not listed, which gives mapBindings 4 slots in total.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.img_guide, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.tv_sub_text, 3);
    }

    public GuideItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private GuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes icon, title and subtitle: img_guide, tv_title and tv_sub_text.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under R.id.dataBinding. invalidateAll then changes
        // dirtyFlags from -1 to 1 and requests a rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
