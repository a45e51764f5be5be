/*
 * Holds a language row's RadioButton, CircleImageView and TextView in public final fields, which
 * LanguageItemBinding sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {
  public final RadioButton checkButton;

  public final CircleImageView flagImage;

  public final TextView nameText;

  public LanguageItemBaseBinding(Object _bindingComponent, View _root, RadioButton checkButton,
      CircleImageView flagImage, TextView nameText) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.checkButton = checkButton;
    this.flagImage = flagImage;
    this.nameText = nameText;
  }
}
