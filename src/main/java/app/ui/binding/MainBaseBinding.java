/*
 * Holds the main screen's views in public final fields: two TextViews, a FrameLayout, an
 * ImageView, a RelativeLayout and a ViewPager2. MainBinding sets them once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainBaseBinding extends ViewDataBinding {
  public final TextView title;

  public final FrameLayout frBanner;

  public final ImageView icon;

  public final TextView subtitle;

  public final RelativeLayout edgeContainer;

  public final ViewPager2 pager;

  public MainBaseBinding(Object _bindingComponent, View _root, TextView title,
      FrameLayout frBanner, ImageView icon, TextView subtitle, RelativeLayout edgeContainer,
      ViewPager2 pager) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.frBanner = frBanner;
    this.icon = icon;
    this.subtitle = subtitle;
    this.edgeContainer = edgeContainer;
    this.pager = pager;
  }
}
