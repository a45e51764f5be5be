/*
 * Binds the simple native ad layout. Its table maps the same seven ad ids as the body and media
 * variants but numbers them differently: app icon 2, headline 3, advertiser 4, body 5, MediaView 6
 * and call-to-action Button 7. The private constructor casts the eight slots, keeps only the
 * ShimmerFrameLayout root through the base class, tags the root with this binding and schedules a
 * rebind that only clears dirtyFlags.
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

public final class NativeAdSimpleBinding extends NativeAdSimpleBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ad_unit_content, 1);
        viewIndexMap.put(R.id.ad_app_icon, 2);
        viewIndexMap.put(R.id.ad_headline, 3);
        viewIndexMap.put(R.id.ad_advertiser, 4);
        viewIndexMap.put(R.id.ad_body, 5);
        viewIndexMap.put(R.id.ad_media, 6);
        viewIndexMap.put(R.id.ad_call_to_action, 7);
    }

    public NativeAdSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, with index 0 for the root; changing a number in the static table means the
        // matching cast below must change too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private NativeAdSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        TextView advertiserText = (TextView) bindings[4];
        ImageView appIcon = (ImageView) bindings[2];
        TextView bodyText = (TextView) bindings[5];
        Button callToActionButton = (Button) bindings[7];
        TextView headlineText = (TextView) bindings[3];
        MediaView mediaView = (MediaView) bindings[6];
        RelativeLayout adContent = (RelativeLayout) bindings[1];
        // Clears the root's plain tag once mapBindings has used it; the keyed tag set next is what
        // ties view and binding together.
        this.shimmerLayout.setTag((Object) null);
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
