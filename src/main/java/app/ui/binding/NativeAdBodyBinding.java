/*
 * Binds a native ad layout whose root is a ShimmerFrameLayout and whose ad views include headline,
 * body and advertiser texts, an app icon, a call-to-action Button and a Google Mobile Ads
 * MediaView. mapBindings fills eight slots, and the private constructor casts each one and exposes
 * only the shimmer root through the base class. No ad data is bound here; executeBindings only
 * clears dirtyFlags.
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

public final class NativeAdBodyBinding extends NativeAdBodyBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot numbers differ between the native ad bindings, so each constructor's indexes must
        // match its own table. In this table the call-to-action Button sits at 2 and the MediaView
        // at 7.
        viewIndexMap.put(R.id.ad_unit_content, 1);
        viewIndexMap.put(R.id.ad_call_to_action, 2);
        viewIndexMap.put(R.id.ad_app_icon, 3);
        viewIndexMap.put(R.id.ad_headline, 4);
        viewIndexMap.put(R.id.ad_advertiser, 5);
        viewIndexMap.put(R.id.ad_body, 6);
        viewIndexMap.put(R.id.ad_media, 7);
    }

    public NativeAdBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private NativeAdBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Unexposed views; the casts check the layout's view types.
        TextView advertiserText = (TextView) bindings[5];
        ImageView appIcon = (ImageView) bindings[3];
        TextView bodyText = (TextView) bindings[6];
        Button callToActionButton = (Button) bindings[2];
        TextView headlineText = (TextView) bindings[4];
        MediaView mediaView = (MediaView) bindings[7];
        RelativeLayout adContent = (RelativeLayout) bindings[1];
        this.shimmerLayout.setTag((Object) null);
        // Registers this binding on the root so it can be retrieved from the view.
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
