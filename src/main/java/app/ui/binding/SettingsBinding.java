/*
 * Binds a layout with a LinearLayout root and nine views found by id in slots 1 to 9: a back image
 * and four rows, each followed by an icon. The back image and rows go to SettingsBaseBinding in
 * its feedback, language, rate, share order, which differs from the slot order. The icons are only
 * cast. dirtyFlags uses one bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tools.edge.lighting.ledlight.R;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Rows take the even slots 2, 4, 6 and 8, and each row's icon takes the odd slot after it.
     * With the root at 0, that is 10 slots.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.imv_back, 1);
        VIEW_ID_MAP.put(R.id.ll_language, 2);
        VIEW_ID_MAP.put(R.id.imv_language, 3);
        VIEW_ID_MAP.put(R.id.ll_share, 4);
        VIEW_ID_MAP.put(R.id.imv_share, 5);
        VIEW_ID_MAP.put(R.id.ll_rate, 6);
        VIEW_ID_MAP.put(R.id.imv_rate, 7);
        VIEW_ID_MAP.put(R.id.ll_feedback, 8);
        VIEW_ID_MAP.put(R.id.imv_feedback, 9);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (ll_feedback) is passed before 2 (ll_language), 6 (ll_rate) and 4 (ll_share) to
        // match the base parameter order. For example, passing slot 2 first would put the language
        // row in rowFeedback without any compile error.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4]);
        // Views without fields; the casts still check their types.
        ImageView feedbackIcon = (ImageView) bindings[9];
        ImageView languageIcon = (ImageView) bindings[3];
        ImageView rateIcon = (ImageView) bindings[7];
        ImageView shareIcon = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be fetched from the view later, then marks it
        // dirty with dirtyFlags set to 1.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
