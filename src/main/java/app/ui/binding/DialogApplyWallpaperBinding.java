/*
 * Binding for the apply-wallpaper dialog. mapBindings finds the root and the two buttons, and the
 * private constructor passes them to ConfirmBaseBinding with cancel first and apply second. It
 * then tags the root with this binding and schedules the first rebind. The three flag methods
 * share dirtyFlags under a lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import binding.ConfirmBaseBinding;

public final class DialogApplyWallpaperBinding extends ConfirmBaseBinding {
  public static final SparseIntArray viewIds;

  /**
   * -1 counts as pending until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // Slot 1 (tv_cancel) becomes cancelButton and slot 2 (tv_apply) confirmButton.
    viewIds.put(R.id.tv_cancel, 1);
    viewIds.put(R.id.tv_apply, 2);
  }

  public DialogApplyWallpaperBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is one past the highest slot in viewIds. There are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        viewIds));
  }

  private DialogApplyWallpaperBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order matters: swapping the two slots would turn tv_apply into cancelButton.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The data binding library finds a view's binding through this tag.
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
      // Any nonzero value, including -1 and 1, means a rebind is still due.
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
    // Scheduled outside the lock, so it is not held while the rebind is requested.
    requestRebind();
  }
}
