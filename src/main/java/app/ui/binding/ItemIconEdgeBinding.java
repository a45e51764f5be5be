/*
 * Binding for an edge icon item whose root is a FrameLayout. mapBindings puts the root in slot 0
 * and imv_icon in slot 1. The constructor passes the image view to IconItemBinding, tags the root
 * and marks the binding dirty. After that, image is the only child view callers can reach.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ItemIconEdgeBinding extends IconItemBinding {
  public static final SparseIntArray viewIds;

  /**
   * -1 counts as pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // Slot 1 (imv_icon) becomes image.
    viewIds.put(R.id.imv_icon, 1);
  }

  public ItemIconEdgeBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is one past the highest slot in viewIds. There are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        viewIds));
  }

  private ItemIconEdgeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Throws ClassCastException if imv_icon is not an ImageView.
    super(bindingComponent, root, (ImageView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Links the root back to this binding for the data binding library.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions, so executing only clears the dirty state.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending, including the starting -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Scheduled after the lock is released.
    requestRebind();
  }
}
