/*
 * Binds a rating layout from four mapped slots. It passes the rating bar and the rate-now TextView
 * to the base class and schedules a rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBinding extends RatingBaseBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_rate, 1);
    viewIds.put(R.id.simpleRatingBar, 2);
    viewIds.put(R.id.tv_rate_now, 3);
  }

  public RatingBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root LinearLayout, 1 to 3 come from viewIds; ratingBar is slot 2 and
    // rateNow is slot 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        viewIds));
  }

  private RatingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ScaleRatingBar) bindings[2]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
