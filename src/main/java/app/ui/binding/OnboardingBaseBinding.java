/*
 * Holds the onboarding screen's views in public final fields: an ad FrameLayout, the included
 * NativeAdMediaBaseBinding, two TextViews, four AppCompatImageView dots and a ViewPager2.
 * OnboardingBinding sets each of them once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  public final FrameLayout frAds;

  /**
   * The included shimmer binding is declared in this base class, whereas LanguageBinding keeps its
   * own in the subclass.
   */
  public final NativeAdMediaBaseBinding shimmerBinding;

  public final TextView title;

  public final TextView subtitle;

  public final AppCompatImageView dot1;

  public final AppCompatImageView dot2;

  public final AppCompatImageView dot3;

  public final AppCompatImageView dot4;

  public final ViewPager2 pager;

  public OnboardingBaseBinding(Object _bindingComponent, View _root, FrameLayout frAds,
      NativeAdMediaBaseBinding shimmerBinding, TextView title, TextView subtitle, AppCompatImageView dot1,
      AppCompatImageView dot2, AppCompatImageView dot3, AppCompatImageView dot4, ViewPager2 pager) {
    // One local field is declared, as in ExitDialogBaseBinding.
    super(_bindingComponent, _root, 1);
    this.frAds = frAds;
    this.shimmerBinding = shimmerBinding;
    this.title = title;
    this.subtitle = subtitle;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.pager = pager;
  }
}
