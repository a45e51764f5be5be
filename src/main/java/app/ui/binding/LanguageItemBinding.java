/*
 * Binds one language list row. Five slots are mapped, three views go to the base class, and the
 * root FrameLayout is kept in container. invalidateAll schedules a rebind whose executeBindings
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBaseBinding {
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1L, with every bit set, so the row counts as pending until its first rebind.
   */
  public long dirtyFlags = -1L;

  /**
   * This is the root view from slot 0, not the view with R.id.container, which is mapped to slot
   * 1.
   */
  public final FrameLayout container;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container, 1);
    viewIds.put(R.id.img_language, 2);
    viewIds.put(R.id.tv_title_language, 3);
    viewIds.put(R.id.checkbox_language, 4);
  }

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root, and 1 to 4 come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
        viewIds));
  }

  private LanguageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // checkButton is slot 4 (checkbox_language), flagImage is slot 2 and nameText is slot 3.
    super(bindingComponent, root, (RadioButton) bindings[4]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.container = (FrameLayout) bindings[0];
    // Clears the root's tag that mapBindings used to find it.
    this.container.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this row's binding.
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
