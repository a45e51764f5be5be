/*
 * Binds the onboarding screen, whose FrameLayout includes a shimmer layout bound by
 * NativeAdMediaBaseBinding. The public constructor maps eleven slots, and the private one casts
 * nine of them into the base fields, clears tags, links the included binding back to this one and
 * calls invalidateAll. Pending checks, invalidation and the lifecycle owner reach shimmerBinding
 * as well, and executeBindings calls its g() after clearing this binding's flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.edge.lighting.ledlight.R;

public final class OnboardingBinding extends OnboardingBaseBinding {
  public static final IncludedLayouts includes;

  /**
   * Ids start at slot 3 because slots 0 to 2 hold the root, frAds and the included binding.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1L, with every bit set, so the binding counts as pending until the first rebind.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new IncludedLayouts(11);
    String[] layouts = new String[] {"ads_shimmer_native_small_new"};
    // bindings[1] is the FrameLayout container and bindings[2] is the included
    // NativeAdMediaBaseBinding, as cast below.
    includes.a(1,
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_small_new},
    layouts);
    viewIds = new SparseIntArray();
    viewIds.put(R.id.view_pager2, 3);
    viewIds.put(R.id.ll_circle, 4);
    viewIds.put(R.id.view_1, 5);
    viewIds.put(R.id.view_2, 6);
    viewIds.put(R.id.view_3, 7);
    viewIds.put(R.id.view_4, 8);
    viewIds.put(R.id.tv_get_start, 9);
    viewIds.put(R.id.tv_skip, 10);
  }

  public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: 0 is the root ConstraintLayout, 1 is frAds, 2 is the included binding, and 3
    // to 10 come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // title takes slot 9 (tv_get_start), subtitle takes slot 10 (tv_skip), and dot1 to dot4 take
    // slots 5 to 8 (view_1 to view_4).
    super(bindingComponent, root, (FrameLayout) bindings[1]
        , (NativeAdMediaBaseBinding) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (ViewPager2) bindings[3]
        );
    // Clears the tag that mapBindings used to find the ad frame.
    this.frAds.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Sets this binding as the included binding's containing binding.
    ViewDataBinding included = this.shimmerBinding;
    if (included != null) {
      // the included shimmer layout reports to this binding
      included.mContainingBinding = this;
    }
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The included binding runs only after this binding's own flags are cleared.
    shimmerBinding.g();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (shimmerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is 2, as in ExitDialogBinding, which also declares one local field;
        // hasPendingBindings only tests for nonzero.
        dirtyFlags = 2;
    }
    // Invalidating the included binding as well schedules its views to be rebound with this one.
    shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner.
    this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
