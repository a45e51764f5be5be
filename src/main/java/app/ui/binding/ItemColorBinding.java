/*
 * Binding for a colour item whose layout has no ids. mapBindings is asked for a single slot, the
 * root, and the constructor tags that root and marks it dirty. No views other than the root are
 * exposed, so callers work through the root alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class ItemColorBinding extends PlainBaseBinding {
  public long dirtyFlags = -1L;

  public ItemColorBinding(DataBindingComponent bindingComponent, View root) {
    // Only the root (slot 0) is mapped: there are no ids and no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemColorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // PlainBaseBinding takes only the root, because there are no other views to hand over.
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    // Lets the data binding library find this binding again from the row's root.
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
      // Any nonzero value, including the starting -1, means a rebind is pending.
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
    requestRebind();
  }
}
