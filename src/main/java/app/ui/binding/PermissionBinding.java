/*
 * Binds a layout with a ConstraintLayout root and ten views found by id, mapped to slots 1 to 10.
 * The three FrameLayouts fr_over_lay, fr_read_image and fr_read_phone_state go to the
 * AdContainerBaseBinding constructor in slot order 8, 5, 9 rather than ascending order. The other
 * views are only cast. dirtyFlags carries one bit, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.edge.lighting.ledlight.R;

public final class PermissionBinding extends AdContainerBaseBinding {

    /**
     * Slot numbers follow the order the ids are listed. Slot 0 is the root and is absent, giving
     * 11 slots.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.tv_permission, 1);
        VIEW_ID_MAP.put(R.id.ivPermission, 2);
        VIEW_ID_MAP.put(R.id.tv_des, 3);
        VIEW_ID_MAP.put(R.id.l_item_permission, 4);
        VIEW_ID_MAP.put(R.id.fr_read_image, 5);
        VIEW_ID_MAP.put(R.id.tr_check, 6);
        VIEW_ID_MAP.put(R.id.swPermission, 7);
        VIEW_ID_MAP.put(R.id.fr_over_lay, 8);
        VIEW_ID_MAP.put(R.id.fr_read_phone_state, 9);
        VIEW_ID_MAP.put(R.id.btn_continue, 10);
    }

    public PermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The passing order is fr_over_lay, then fr_read_image, then fr_read_phone_state. All
        // three are FrameLayouts, so swapping two of them would compile and silently exchange the
        // fields.
        super(bindingComponent, root, (FrameLayout) bindings[8], (FrameLayout) bindings[5],
                (FrameLayout) bindings[9]);
        // Views without fields; the casts still check their types.
        Button continueButton = (Button) bindings[10];
        ImageView permissionIcon = (ImageView) bindings[2];
        LinearLayout permissionItem = (LinearLayout) bindings[4];
        Switch permissionSwitch = (Switch) bindings[7];
        LinearLayout checkRow = (LinearLayout) bindings[6];
        TextView descriptionText = (TextView) bindings[3];
        TextView permissionText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root tag is cleared, the binding is stored on the root under R.id.dataBinding,
        // and invalidateAll leaves dirtyFlags at 1.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll sets it to 1.
     */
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
