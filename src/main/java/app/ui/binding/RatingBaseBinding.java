/*
 * Holds a ScaleRatingBar and a TextView in public final fields, which RatingBinding sets once
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {
  public final ScaleRatingBar ratingBar;

  public final TextView rateNow;

  public RatingBaseBinding(Object _bindingComponent, View _root, ScaleRatingBar ratingBar,
      TextView rateNow) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.ratingBar = ratingBar;
    this.rateNow = rateNow;
  }
}
