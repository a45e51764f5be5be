/*
 * Builds the exit dialog binding from an inflated view tree. The public constructor maps views
 * into seven slots, and the private one picks them out by index, clears their binding tags, links
 * the included binding back to this one and calls invalidateAll. Rebinding clears dirtyFlags and
 * then calls the included binding's g(). Pending checks, invalidation and the lifecycle owner are
 * passed on to that included binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.edge.lighting.ledlight.R;

public final class ExitDialogBinding extends ExitDialogBaseBinding {
  /**
   * Include table used while mapping views; it is filled once in the static block.
   */
  public static final IncludedLayouts includes;

  /**
   * Maps view ids to array slots. Slot 0 is the root and slots 1 and 2 come from the include
   * table, so ids start at 3.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1L, with every bit set, so the binding counts as pending until executeBindings
   * first clears it.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new IncludedLayouts(7);
    String[] layouts = new String[] {"ads_shimmer_native_large"};
    // The 1 and 2 match the constructor's casts: bindings[1] is the FrameLayout container and
    // bindings[2] is the included NativeAdSimpleBaseBinding.
    includes.a(1,
    new int[] {2},
    new int[] {R.layout.ads_shimmer_native_large},
    layouts);
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 3);
    viewIds.put(R.id.tv_question, 4);
    viewIds.put(R.id.tv_cancel, 5);
    viewIds.put(R.id.tv_exit_app, 6);
  }

  public ExitDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the root LinearLayout, 1 the container, 2 the included binding, and 3 to 6
    // come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private ExitDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1]
        , (NativeAdSimpleBaseBinding) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Clears the tag that mapBindings used to find this view.
    this.container.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    ViewDataBinding included = this.shimmerView;
    if (included != null) {
      // the included shimmer layout reports to this binding
      included.mContainingBinding = this;
    }
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before the included binding runs, so an
        // invalidateAll that arrives during the run leaves them nonzero and stays pending.
        dirtyFlags = 0;
    }
    shimmerView.g();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending for this binding.
    if (shimmerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is 2 rather than 1; hasPendingBindings only tests for nonzero, so either marks
        // the binding pending.
        dirtyFlags = 2;
    }
    shimmerView.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner as this binding.
    this.shimmerView.setLifecycleOwner(lifecycleOwner);
  }
}
