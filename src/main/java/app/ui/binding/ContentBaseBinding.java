package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds views plus five included-layout bindings. Every field is final and is set once from the
 * subclass's mapped slots.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    public final FrameLayout frameFirst;

    public final FrameLayout frameSecond;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final LinearLayout linearFirst;

    public final LinearLayout linearSecond;

    public final LinearLayout linearThird;

    public final LinearLayout linearFourth;

    /**
     * Both hold included-layout bindings: EdgeWallpaperBinding sets their mContainingBinding and
     * calls invalidateAll on them.
     */
    public final RadioClickListener includeFirst;

    public final RadioClickListener includeSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final RecyclerBaseBindingAlt recyclerBinding;

    public final ColorPickerBaseBinding colorPickerBinding;

    /**
     * An IconListBaseBinding of an included layout, not a view.
     */
    public final IconListBaseBinding includeFourth;

    public ContentBaseBinding(Object bindingComponent, View root, FrameLayout frameFirst,
                              FrameLayout frameSecond, ImageView imageFirst, ImageView imageSecond,
                              LinearLayout linearFirst, LinearLayout linearSecond, LinearLayout linearThird,
                              LinearLayout linearFourth, RadioClickListener includeFirst,
                              RadioClickListener includeSecond, TextView textFirst,
                              TextView textSecond, TextView textThird,
                              RecyclerBaseBindingAlt recyclerBinding,
                              ColorPickerBaseBinding colorPickerBinding,
                              IconListBaseBinding includeFourth) {
        // 5 reserves five observable-field slots in ViewDataBinding, where the other bases here
        // pass 0.
        super(bindingComponent, root, 5);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.recyclerBinding = recyclerBinding;
        this.colorPickerBinding = colorPickerBinding;
        this.includeFourth = includeFourth;
    }
}
