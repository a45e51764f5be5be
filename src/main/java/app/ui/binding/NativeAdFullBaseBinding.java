/*
 * Abstract binding base exposing the ShimmerFrameLayout root of the full native ad layout as
 * shimmerContainer; no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAdFullBaseBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerContainer;

    public NativeAdFullBaseBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, 0);
        this.shimmerContainer = shimmerContainer;
    }
}
