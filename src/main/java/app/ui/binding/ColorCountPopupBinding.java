/*
 * Data binding for the colour count popup. The public constructor has mapBindings walk the view
 * tree once and drop the root and five text views into slots chosen by VIEW_ID_MAP. The private
 * constructor then casts those slots, tags the root with this binding and marks it dirty. With no
 * expressions to evaluate, dirtyFlags only records whether a rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.edge.lighting.ledlight.R;

public final class ColorCountPopupBinding extends SimpleBaseBindingAlt {

    /**
     * Ids are numbered in reverse: tv_4_color is slot 1 and tv_1_color is slot 4.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.tv_4_color, 1);
        VIEW_ID_MAP.put(R.id.tv_3_color, 2);
        VIEW_ID_MAP.put(R.id.tv_2_color, 3);
        VIEW_ID_MAP.put(R.id.tv_1_color, 4);
        VIEW_ID_MAP.put(R.id.tv_custom, 5);
    }

    public ColorCountPopupBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private ColorCountPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root goes to SimpleBaseBindingAlt; the five text views stay local.
        super(bindingComponent, root);
        // Views without fields; the casts still check their types.
        TextView oneColorText = (TextView) bindings[4];
        // Each cast throws ClassCastException if the view under that id is not a TextView, so the
        // layout's view types must match these casts.
        TextView twoColorText = (TextView) bindings[3];
        TextView threeColorText = (TextView) bindings[2];
        TextView fourColorText = (TextView) bindings[1];
        TextView customText = (TextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The data binding library finds a view's binding through this tag, so it links the root
        // back to this object.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * -1 has every bit set and counts as pending until the first executeBindings; invalidateAll
     * overwrites it with 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        // All three flag methods lock on this, so a check in hasPendingBindings never sees a
        // half-done update.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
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

    /**
     * Only clears the flag; no values are set on any view here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
