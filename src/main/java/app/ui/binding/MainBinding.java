/*
 * Binds the main screen from seven mapped slots. It passes six views to the base class, clears the
 * binding tags on the banner frame and the root, and schedules a rebind that only clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.edge.lighting.ledlight.R;

public final class MainBinding extends MainBaseBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // Ids start at slot 2 because slot 0 is the root and slot 1 is the banner FrameLayout, which
    // is found by its binding tag rather than by id.
    viewIds.put(R.id.linear_view_all, 2);
    viewIds.put(R.id.imv_setting, 3);
    viewIds.put(R.id.edge_light, 4);
    viewIds.put(R.id.live_wallpaper, 5);
    viewIds.put(R.id.view_pager2, 6);
  }

  public MainBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the root, 1 is frBanner, and 2 to 6 come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        viewIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // title and subtitle are slots 4 and 5 (edge_light, live_wallpaper). edgeContainer is slot
    // 0, the root view.
    super(bindingComponent, root, (TextView) bindings[4]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (ViewPager2) bindings[6]
        );
    // Clears the tag that was used to place the banner frame in slot 1.
    this.frBanner.setTag(null);
    // edgeContainer is the root view, so this also clears the root's tag.
    this.edgeContainer.setTag(null);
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
