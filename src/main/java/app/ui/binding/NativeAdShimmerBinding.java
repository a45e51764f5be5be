/*
 * Binds a layout whose root is a ShimmerFrameLayout. The root, slot 0, becomes
 * ShimmerBaseBinding.shimmerLayout, and six views found by id fill slots 1 to 6. Only the root is
 * kept in a field. invalidateAll sets dirtyFlags to 1, hasPendingBindings reports any nonzero
 * value, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.edge.lighting.ledlight.R;

public final class NativeAdShimmerBinding extends ShimmerBaseBinding {

    /**
     * Six ids map to slots 1 to 6. With the root in slot 0, that makes the 7 slots mapBindings
     * allocates.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ad_unit_content, 1);
        VIEW_ID_MAP.put(R.id.ad_call_to_action, 2);
        VIEW_ID_MAP.put(R.id.ad_app_icon, 3);
        VIEW_ID_MAP.put(R.id.ad_headline, 4);
        VIEW_ID_MAP.put(R.id.ad_advertiser, 5);
        VIEW_ID_MAP.put(R.id.ad_body, 6);
    }

    public NativeAdShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private NativeAdShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot is cast to ShimmerFrameLayout, so a root of any other view type throws
        // ClassCastException here.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Views without fields; the casts still check their types.
        TextView advertiserText = (TextView) bindings[5];
        ImageView appIcon = (ImageView) bindings[3];
        TextView bodyText = (TextView) bindings[6];
        Button callToActionButton = (Button) bindings[2];
        TextView headlineText = (TextView) bindings[4];
        RelativeLayout contentLayout = (RelativeLayout) bindings[1];
        // shimmerLayout is the root, slot 0, which is not in VIEW_ID_MAP; its lookup tag is
        // cleared once the view is held.
        this.shimmerLayout.setTag(null);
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
