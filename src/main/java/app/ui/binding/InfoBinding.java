/*
 * Binds an info layout whose root LinearLayout is itself the container. Four slots are mapped, the
 * root and the tv_re_try view go to the base class, and invalidateAll schedules a rebind that only
 * clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class InfoBinding extends InfoBaseBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_content, 2);
    viewIds.put(R.id.tv_re_try, 3);
  }

  public InfoBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, and 1 to 3 come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        viewIds));
  }

  private InfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        );
    // container is bindings[0], the root, so this clears the root's tag.
    this.container.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There are no bound expressions, so a rebind only resets the flags.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding pending until the scheduled rebind clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
