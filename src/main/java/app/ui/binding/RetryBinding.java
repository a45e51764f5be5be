/*
 * Binds a retry layout whose root LinearLayout is the container. Three slots are mapped, the root
 * and the tv_re_try view go to the base class, and invalidateAll schedules a rebind that only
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

public final class RetryBinding extends RetryBaseBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_re_try, 2);
  }

  public RetryBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, and 1 and 2 come from viewIds; label is slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        viewIds));
  }

  private RetryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // container is bindings[0], the root, so this clears the root's tag.
    this.container.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so a rebind only resets the flags.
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
        // Any nonzero value marks the binding pending until the scheduled rebind.
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
