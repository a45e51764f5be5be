/*
 * Binds a native ad layout with the same seven ad ids as the body variant but a different slot
 * table, in which the MediaView is slot 2 and the call-to-action Button slot 7. mapBindings fills
 * the eight-slot array, and the private constructor casts it and passes only the
 * ShimmerFrameLayout root to the base class. It then tags the root and schedules a rebind.
 * executeBindings has no values to apply and only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.tools.edge.lighting.ledlight.R;

public final class NativeAdMediaBinding extends NativeAdMediaBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each id's number is its array index; the constructor reads bindings[2] as the MediaView
        // because ad_media is mapped to 2 here.
        viewIndexMap.put(R.id.ad_unit_content, 1);
        viewIndexMap.put(R.id.ad_media, 2);
        viewIndexMap.put(R.id.ad_app_icon, 3);
        viewIndexMap.put(R.id.ad_headline, 4);
        viewIndexMap.put(R.id.ad_advertiser, 5);
        viewIndexMap.put(R.id.ad_body, 6);
        viewIndexMap.put(R.id.ad_call_to_action, 7);
    }

    public NativeAdMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots give one to the root and one to each mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private NativeAdMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        TextView advertiserText = (TextView) bindings[5];
        ImageView appIcon = (ImageView) bindings[3];
        TextView bodyText = (TextView) bindings[6];
        Button callToActionButton = (Button) bindings[7];
        TextView headlineText = (TextView) bindings[4];
        MediaView mediaView = (MediaView) bindings[2];
        RelativeLayout adContent = (RelativeLayout) bindings[1];
        this.shimmerLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings resets it.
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
