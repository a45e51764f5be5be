/*
 * Binds a RelativeLayout root that holds an image and a progress bar. Views are mapped into three
 * slots, the image and bar are handed to the base class, and invalidateAll schedules a rebind that
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.edge.lighting.ledlight.R;

public final class ImageProgressBinding extends ImageProgressBaseBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imv_wallpaper, 1);
    // This id constant is read from a library's R class, not the app's.
    viewIds.put(com.appsflyer.adrevenue.R.id.progress, 2);
  }

  public ImageProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the image and 2 the progress bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        viewIds));
  }

  private ImageProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1]
        , (ProgressBar) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it.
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
        // Any nonzero value marks the binding pending; requestRebind then schedules
        // executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
