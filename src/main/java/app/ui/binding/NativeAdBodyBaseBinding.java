/*
 * Abstract binding base whose only exposed view is a ShimmerFrameLayout, which the subclass
 * supplies and which is stored once; no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAdBodyBaseBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdBodyBaseBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
