/*
 * Binds the language screen, which includes a shimmer layout inside a FrameLayout. The public
 * constructor maps eight slots, and the private one hands three views to the base class and keeps
 * the included NativeAdMediaBaseBinding in shimmerBinding, linked back to this binding.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each act on this binding and then make
 * the same call on shimmerBinding. executeBindings clears the flags and then calls
 * shimmerBinding.g().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class LanguageBinding extends LanguageBaseBinding {
  public static final IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  /**
   * The included binding from slot 2, kept in this class rather than in the base class.
   */
  public final NativeAdMediaBaseBinding shimmerBinding;

  /**
   * Starts at -1L, with every bit set, so the binding counts as pending until the first rebind.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new IncludedLayouts(8);
    String[] layouts = new String[] {"ads_shimmer_native_small_new"};
    // The 1 and 2 match the constructor's casts: bindings[1] is the FrameLayout container and
    // bindings[2] is the included NativeAdMediaBaseBinding.
    includes.a(1,
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_small_new},
    layouts);
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linear_language, 3);
    viewIds.put(R.id.toolbar_language, 4);
    viewIds.put(R.id.iv_done, 5);
    viewIds.put(R.id.rcl_language, 6);
    viewIds.put(R.id.relay_ads, 7);
  }

  public LanguageBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 is the root RelativeLayout, 1 the container, 2 the included binding, and 3 to
    // 7 come from viewIds; slots 5 and 6 reach the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
  }

  private LanguageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[6]
        );
    this.container.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Must be assigned before invalidateAll runs at the end of the constructor, because
    // invalidateAll calls shimmerBinding.invalidateAll.
    this.shimmerBinding = (NativeAdMediaBaseBinding) bindings[2];
    if (this.shimmerBinding != null) {
      // the included shimmer layout reports to this binding
      this.shimmerBinding.mContainingBinding = this;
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
        // The value is 1 here, where the base class declares zero local fields.
        dirtyFlags = 1;
    }
    // Invalidating the included binding as well schedules its views to be rebound along with this
    // one.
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
