/*
 * Binds the full native ad layout. Eight ids map to slots 1 to 8 after the ShimmerFrameLayout root
 * in slot 0, and they include a tv_ads TextView that the other native ad tables lack. The private
 * constructor casts each slot and stores only the root through the base class. It then clears the
 * root's plain tag, registers itself as the root's binding and schedules a rebind whose
 * executeBindings only resets dirtyFlags.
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

public final class NativeAdFullBinding extends NativeAdFullBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Because tv_ads takes slot 2, the call-to-action Button lands at 7 and the MediaView at
        // 8. That is one slot later than in the body variant, and the constructor casts rely on
        // these numbers.
        viewIndexMap.put(R.id.ad_unit_content, 1);
        viewIndexMap.put(R.id.tv_ads, 2);
        viewIndexMap.put(R.id.ad_app_icon, 3);
        viewIndexMap.put(R.id.ad_headline, 4);
        viewIndexMap.put(R.id.ad_advertiser, 5);
        viewIndexMap.put(R.id.ad_body, 6);
        viewIndexMap.put(R.id.ad_call_to_action, 7);
        viewIndexMap.put(R.id.ad_media, 8);
    }

    public NativeAdFullBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private NativeAdFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        TextView advertiserText = (TextView) bindings[5];
        ImageView appIcon = (ImageView) bindings[3];
        TextView bodyText = (TextView) bindings[6];
        Button callToActionButton = (Button) bindings[7];
        TextView headlineText = (TextView) bindings[4];
        MediaView mediaView = (MediaView) bindings[8];
        RelativeLayout adContent = (RelativeLayout) bindings[1];
        TextView adsLabel = (TextView) bindings[2];
        this.shimmerContainer.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the lock that invalidateAll and executeBindings also take, so a
        // concurrent reset is seen whole.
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
