package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {
  public final RadioButton radio;

  public final CircleImageView flagImage;

  public final TextView title;

  public LanguageItemBaseBinding(Object _bindingComponent, View _root, RadioButton radio,
      CircleImageView flagImage, TextView title) {
    // Zero observed local fields. The subclass adds its own container field for the root view.
    super(_bindingComponent, _root, 0);
    this.radio = radio;
    this.flagImage = flagImage;
    this.title = title;
  }
}
