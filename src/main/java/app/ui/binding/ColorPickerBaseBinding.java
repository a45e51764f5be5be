package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ColorPickerBaseBinding extends ViewDataBinding {
    public final TextView applyText;
    public final LinearLayout customColorView;
    public final ShapeableImageView colorOne;
    public final RecyclerView colorList;
    public final ShapeableImageView colorThree;
    public final ShapeableImageView colorTwo;
    public final TextView chooseColorText;

    /**
     * Arguments arrive as the three swatches, the list, apply text, choose-color text, then the
     * custom-color view. This differs from field order, so callers must match by position.
     */
    public ColorPickerBaseBinding(Object _bindingComponent, View _root, ShapeableImageView colorOne, ShapeableImageView colorTwo, ShapeableImageView colorThree, RecyclerView colorList, TextView applyText, TextView chooseColorText, LinearLayout customColorView) {
        super(_bindingComponent, _root, 0);
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorList = colorList;
        this.applyText = applyText;
        this.chooseColorText = chooseColorText;
        this.customColorView = customColorView;
    }
}
