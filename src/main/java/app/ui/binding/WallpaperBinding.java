/*
 * Binds a wallpaper layout from four mapped slots. It passes the image, the progress bar and an
 * inner RelativeLayout to the base class, clears the root's tag, and schedules a rebind that only
 * clears dirtyFlags.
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

public final class WallpaperBinding extends WallpaperBaseBinding {
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1L, with every bit set, so the binding counts as pending until the first rebind.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.relative_gradient, 1);
    viewIds.put(R.id.imv_wallpaper, 2);
    // This id constant is read from a library's R class, not the app's.
    viewIds.put(com.appsflyer.adrevenue.R.id.progress, 3);
  }

  public WallpaperBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root RelativeLayout, and 1 to 3 come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        viewIds));
  }

  private WallpaperBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The field named frame gets slot 1 (relative_gradient). The actual layout root is slot 0 and
    // is only untagged below.
    super(bindingComponent, root, (ShapeableImageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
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
        // Any nonzero value marks the binding pending; requestRebind schedules executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
