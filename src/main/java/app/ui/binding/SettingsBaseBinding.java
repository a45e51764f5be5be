/*
 * Abstract base holding the back ImageView and four RelativeLayout rows as public final fields,
 * set once by the subclass constructor with 0 observed local fields. The four rows share one type
 * and are told apart only by parameter position, so callers must pass them in the order feedback,
 * language, rate, share.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final ImageView imageBack;

    public final RelativeLayout rowFeedback;

    public final RelativeLayout rowLanguage;

    public final RelativeLayout rowRate;

    public final RelativeLayout rowShare;

    public SettingsBaseBinding(Object bindingComponent, View root, ImageView imageBack,
                               RelativeLayout rowFeedback, RelativeLayout rowLanguage,
                               RelativeLayout rowRate, RelativeLayout rowShare) {
        super(bindingComponent, root, 0);
        this.imageBack = imageBack;
        this.rowFeedback = rowFeedback;
        this.rowLanguage = rowLanguage;
        this.rowRate = rowRate;
        this.rowShare = rowShare;
    }
}
