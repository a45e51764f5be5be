/*
 * Binds a layout with a RelativeLayout root and six views found by id. The three ImageViews
 * imv_back, imv_done and imv_preview, in slots 2, 3 and 6, become imageFirst, imageSecond and
 * imageThird of ThreeImageBaseBinding. The toolbar layout, card and preview layout are only cast.
 * dirtyFlags uses one bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.tools.edge.lighting.ledlight.R;

public final class PreviewBinding extends ThreeImageBaseBinding {

    /**
     * Slots 1 to 6 follow the view ids. The root takes slot 0, so mapBindings is given 7.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.relativeLayout_toolbar, 1);
        VIEW_ID_MAP.put(R.id.imv_back, 2);
        VIEW_ID_MAP.put(R.id.imv_done, 3);
        VIEW_ID_MAP.put(R.id.cardview, 4);
        VIEW_ID_MAP.put(R.id.relativeLayout_preview, 5);
        VIEW_ID_MAP.put(R.id.imv_preview, 6);
    }

    public PreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 2, 3, 6 decides which image becomes which field. All three are
        // ImageViews, so a wrong order still compiles.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[6]);
        // Views without fields; the casts still check their types.
        CardView cardView = (CardView) bindings[4];
        RelativeLayout previewLayout = (RelativeLayout) bindings[5];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // dirtyFlags is read under the same lock that invalidateAll and executeBindings hold
            // while writing it.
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
