/*
 * Abstract binding base that holds seven views of a color picker layout as public final fields,
 * each assigned once in the constructor so callers reach them without lookups. Passing 0 to the
 * ViewDataBinding constructor declares no observable local fields, so nothing here triggers a
 * rebind on its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ColorPickerBaseBinding extends ViewDataBinding {
    public final TextView linearFourth;
    public final LinearLayout viewColorCustom;
    public final ShapeableImageView imageFirst;
    public final RecyclerView recyclerViewColor;
    public final ShapeableImageView imageThird;
    public final ShapeableImageView imageSecond;
    public final TextView imageAddColor;

    /**
     * Arguments are positional and in a different order from the field declarations. A subclass
     * must pass each view in exactly this order, or views of the same type, such as the three
     * images, end up in the wrong fields.
     */
    public ColorPickerBaseBinding(Object _bindingComponent, View _root, ShapeableImageView imageFirst, ShapeableImageView imageSecond, ShapeableImageView imageThird, RecyclerView recyclerViewColor, TextView linearFourth, TextView imageAddColor, LinearLayout viewColorCustom) {
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.recyclerViewColor = recyclerViewColor;
        this.linearFourth = linearFourth;
        this.imageAddColor = imageAddColor;
        this.viewColorCustom = viewColorCustom;
    }
}
