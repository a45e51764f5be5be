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

  public final FrameLayout container;

  public final ImageView icon;

  public final TextView subtitle;

  public final RelativeLayout bannerContainer;

  public final ViewPager2 pager;

  public MainBaseBinding(Object _bindingComponent, View _root, TextView title,
      FrameLayout container, ImageView icon, TextView subtitle, RelativeLayout bannerContainer,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.bannerContainer = bannerContainer;
    this.pager = pager;
  }
}
