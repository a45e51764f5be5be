/*
 * Abstract base holding three ImageViews in public final fields named only by position. The
 * subclass constructor decides which view is first, second and third, and ViewDataBinding is told
 * there are 0 observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBaseBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    public ThreeImageBaseBinding(Object bindingComponent, View root, ImageView imageFirst,
                                 ImageView imageSecond, ImageView imageThird) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }
}
