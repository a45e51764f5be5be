/*
 * Binds the splash layout. mapBindings places the ConstraintLayout root in slot 0, then a
 * Guideline, the splash ImageView, the app-name TextView and txtAds in slots 1 to 4. Only the
 * ImageView and the app-name TextView go to the IconTextBaseBinding constructor, in that order;
 * the other views are cast and then dropped. As in the other bindings, invalidateAll sets
 * dirtyFlags and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class SplashBinding extends IconTextBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.gl_horizontal_50, 1);
        viewIndexMap.put(R.id.img_splash, 2);
        viewIndexMap.put(R.id.tv_app_name, 3);
        viewIndexMap.put(R.id.txtAds, 4);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is img_splash and slot 3 is tv_app_name per the static table; swapping them in
        // the table would make these casts throw ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3]);
        // Unexposed views; the casts check the layout's view types.
        Guideline guideline = (Guideline) bindings[1];
        TextView adsText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
