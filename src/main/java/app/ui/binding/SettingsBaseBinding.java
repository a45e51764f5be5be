package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * SettingsBinding fills the rows as feedback, language, rate and share, which is not their slot
 * order.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final ImageView imageBack;

    public final RelativeLayout rowFirst;

    public final RelativeLayout rowSecond;

    public final RelativeLayout rowThird;

    public final RelativeLayout rowFourth;

    public SettingsBaseBinding(Object bindingComponent, View root, ImageView imageBack,
                               RelativeLayout rowFirst, RelativeLayout rowSecond,
                               RelativeLayout rowThird, RelativeLayout rowFourth) {
        super(bindingComponent, root, 0);
        this.imageBack = imageBack;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
    }
}
