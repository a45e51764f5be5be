/*
 * Turns an inflated layout's root view into its generated binding object. A static table maps each
 * of 35 layout resource ids to a local index from 1 to 35. getDataBinder looks up that index,
 * checks that the view's tag is the string the layout is expected to carry, and builds the
 * matching binding class from the component and view. getDataBinderForViews only checks tags for
 * multi-root inflation and never builds a binding. collectDependencies contributes the base
 * adapters mapper so layouts it knows about can be handled alongside these.
 */
package com.tools.edge.lighting.ledlight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.Messages;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ColorCountPopupBinding;
import app.ui.binding.PickColorBinding;
import app.ui.binding.ColorSwatch1Binding;
import app.ui.binding.ColorSwatch2Binding;
import app.ui.binding.ColorSwatch3Binding;
import app.ui.binding.ColorSwatch4Binding;
import app.ui.binding.DialogAccessPermissionDisplayOverBinding;
import app.ui.binding.DialogApplyWallpaperBinding;
import app.ui.binding.EdgeWallpaperBinding;
import app.ui.binding.ExitDialogBinding;
import app.ui.binding.GuideItemBinding;
import app.ui.binding.ImageProgressBinding;
import app.ui.binding.InfoBinding;
import app.ui.binding.IconListBinding;
import app.ui.binding.ItemColorBinding;
import app.ui.binding.ItemIconEdgeBinding;
import app.ui.binding.LanguageBinding;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.LiveListBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.NativeAdBodyBinding;
import app.ui.binding.NativeAdFullBinding;
import app.ui.binding.NativeAdMediaBinding;
import app.ui.binding.NativeAdShimmerBinding;
import app.ui.binding.NativeAdSimpleBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PreviewBinding;
import app.ui.binding.RateDialogBinding;
import app.ui.binding.RatingBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.WallpaperBinding;
import app.ui.binding.WallpaperListBinding;

/**
 * Stateless apart from the shared static table, so one instance can serve every lookup; both
 * lookup methods read layoutIds and neither writes it after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used in the switch below.
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 35 equals the number of entries put below, so filling the table
        // should not need it to grow.
        SparseIntArray sparseIntArray = new SparseIntArray(35);
        // The field is assigned before the first put, so the put through the local variable and
        // the later puts through the field all land in the same array.
        layoutIds = sparseIntArray;
        // Indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
        // getDataBinder treats 0 as "not one of ours". An index of 0 here would make that layout
        // look unknown.
        sparseIntArray.put(R.layout.activity_language, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_onboarding, 3);
        layoutIds.put(R.layout.activity_permission, 4);
        layoutIds.put(R.layout.activity_preview, 5);
        layoutIds.put(R.layout.activity_setting, 6);
        layoutIds.put(R.layout.activity_splash, 7);
        layoutIds.put(R.layout.ads_shimmer_native_home_new, 8);
        layoutIds.put(R.layout.ads_shimmer_native_large, 9);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 10);
        layoutIds.put(R.layout.ads_shimmer_native_small_new, 11);
        layoutIds.put(R.layout.dialog_access_permission_display_over, 12);
        layoutIds.put(R.layout.dialog_apply_wallpaper, 13);
        layoutIds.put(R.layout.dialog_deny_permission, 14);
        layoutIds.put(R.layout.dialog_exit_app, 15);
        layoutIds.put(R.layout.dialog_no_network, 16);
        layoutIds.put(R.layout.dialog_rate_app, 17);
        layoutIds.put(R.layout.dialog_rating_app, 18);
        layoutIds.put(R.layout.fragment_edge, 19);
        layoutIds.put(R.layout.fragment_live_wallpaper, 20);
        layoutIds.put(R.layout.item_1_color, 21);
        layoutIds.put(R.layout.item_2_color, 22);
        layoutIds.put(R.layout.item_3_color, 23);
        layoutIds.put(R.layout.item_4_color, 24);
        layoutIds.put(R.layout.item_color, 25);
        layoutIds.put(R.layout.item_icon_edge, 26);
        layoutIds.put(R.layout.item_icon_wallpaper, 27);
        layoutIds.put(R.layout.item_language, 28);
        layoutIds.put(R.layout.item_live_wallpaper, 29);
        layoutIds.put(R.layout.item_on_boarding, 30);
        layoutIds.put(R.layout.popup_menu_file, 31);
        layoutIds.put(R.layout.shimmer_ads_small, 32);
        layoutIds.put(R.layout.view_pick_bgr, 33);
        layoutIds.put(R.layout.view_pick_color, 34);
        layoutIds.put(R.layout.view_pick_icon, 35);
    }

    /**
     * Resolves the binding in three steps: layout id to local index, a null check on the view's
     * tag, then an exact tag match inside the case for that index. The outcome is a new binding,
     * null for an unknown layout, or an exception for a known layout whose view has a missing or
     * wrong tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id missing from the table yields 0, not an exception. For example, a layout
        // inflated from another module gives 0 and falls through to the final return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is only inspected for layouts in the table, so an untagged view from an unknown
        // layout returns null instead of throwing.
        if (localizedLayoutId > 0) {
            // The view's tag carries the layout name plus a suffix, and each case compares it
            // against the one string it accepts.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case pairs one layout name with one binding class. The class names need not
                // resemble the layout names: dialog_deny_permission builds RetryBinding and
                // item_live_wallpaper builds ImageProgressBinding. When adding a layout, the table
                // entry, the case number, the tag string and the class must all be changed
                // together.
                switch (localizedLayoutId) {
                    case 1: {
                        // Calling equals on the literal means a tag that is not a String, or any
                        // other text, simply fails the match and reaches the throw below. For
                        // example, R.layout.activity_language maps to 1, and a tag of
                        // "layout/activity_language_0" yields a LanguageBinding.
                        if ("layout/activity_language_0".equals(tag)) {
                            return new LanguageBinding(component, view);
                        }
                        // A known layout whose tag does not match is a hard error rather than a
                        // null result, and the received tag is included in the message to help
                        // find the mismatched view.
                        throw new IllegalArgumentException(Messages.format("The tag for activity_language is invalid. Received: ", tag));
                    }
                    case 2: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for activity_main is invalid. Received: ", tag));
                    }
                    case 3: {
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new OnboardingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for activity_onboarding is invalid. Received: ", tag));
                    }
                    case 4: {
                        if ("layout/activity_permission_0".equals(tag)) {
                            return new PermissionBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for activity_permission is invalid. Received: ", tag));
                    }
                    case 5: {
                        if ("layout/activity_preview_0".equals(tag)) {
                            return new PreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for activity_preview is invalid. Received: ", tag));
                    }
                    case 6: {
                        if ("layout/activity_setting_0".equals(tag)) {
                            return new SettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for activity_setting is invalid. Received: ", tag));
                    }
                    case 7: {
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new SplashBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for activity_splash is invalid. Received: ", tag));
                    }
                    // Cases 8 to 11 and 32 cover the ad and shimmer layouts. Each accepts only the
                    // tag built from its own layout name, even though their binding classes have
                    // unrelated names.
                    case 8: {
                        if ("layout/ads_shimmer_native_home_new_0".equals(tag)) {
                            return new NativeAdFullBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for ads_shimmer_native_home_new is invalid. Received: ", tag));
                    }
                    case 9: {
                        if ("layout/ads_shimmer_native_large_0".equals(tag)) {
                            return new NativeAdSimpleBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for ads_shimmer_native_large is invalid. Received: ", tag));
                    }
                    case 10: {
                        if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                            return new NativeAdBodyBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for ads_shimmer_native_permission is invalid. Received: ", tag));
                    }
                    case 11: {
                        if ("layout/ads_shimmer_native_small_new_0".equals(tag)) {
                            return new NativeAdMediaBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for ads_shimmer_native_small_new is invalid. Received: ", tag));
                    }
                    case 12: {
                        if ("layout/dialog_access_permission_display_over_0".equals(tag)) {
                            return new DialogAccessPermissionDisplayOverBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_access_permission_display_over is invalid. Received: ", tag));
                    }
                    case 13: {
                        if ("layout/dialog_apply_wallpaper_0".equals(tag)) {
                            return new DialogApplyWallpaperBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_apply_wallpaper is invalid. Received: ", tag));
                    }
                    case 14: {
                        if ("layout/dialog_deny_permission_0".equals(tag)) {
                            return new RetryBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_deny_permission is invalid. Received: ", tag));
                    }
                    case 15: {
                        if ("layout/dialog_exit_app_0".equals(tag)) {
                            return new ExitDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_exit_app is invalid. Received: ", tag));
                    }
                    case 16: {
                        if ("layout/dialog_no_network_0".equals(tag)) {
                            return new InfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_no_network is invalid. Received: ", tag));
                    }
                    case 17: {
                        if ("layout/dialog_rate_app_0".equals(tag)) {
                            return new RatingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_rate_app is invalid. Received: ", tag));
                    }
                    case 18: {
                        if ("layout/dialog_rating_app_0".equals(tag)) {
                            return new RateDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for dialog_rating_app is invalid. Received: ", tag));
                    }
                    case 19: {
                        if ("layout/fragment_edge_0".equals(tag)) {
                            return new EdgeWallpaperBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for fragment_edge is invalid. Received: ", tag));
                    }
                    case 20: {
                        if ("layout/fragment_live_wallpaper_0".equals(tag)) {
                            return new LiveListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for fragment_live_wallpaper is invalid. Received: ", tag));
                    }
                    // The four numbered colour item layouts, 21 to 24, each get a separate binding
                    // class. A tag from item_2_color on a view looked up as item_1_color therefore
                    // throws instead of building the wrong class.
                    case 21: {
                        if ("layout/item_1_color_0".equals(tag)) {
                            return new ColorSwatch1Binding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_1_color is invalid. Received: ", tag));
                    }
                    case 22: {
                        if ("layout/item_2_color_0".equals(tag)) {
                            return new ColorSwatch2Binding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_2_color is invalid. Received: ", tag));
                    }
                    case 23: {
                        if ("layout/item_3_color_0".equals(tag)) {
                            return new ColorSwatch3Binding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_3_color is invalid. Received: ", tag));
                    }
                    case 24: {
                        if ("layout/item_4_color_0".equals(tag)) {
                            return new ColorSwatch4Binding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_4_color is invalid. Received: ", tag));
                    }
                    case 25: {
                        if ("layout/item_color_0".equals(tag)) {
                            return new ItemColorBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_color is invalid. Received: ", tag));
                    }
                    case 26: {
                        if ("layout/item_icon_edge_0".equals(tag)) {
                            return new ItemIconEdgeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_icon_edge is invalid. Received: ", tag));
                    }
                    case 27: {
                        if ("layout/item_icon_wallpaper_0".equals(tag)) {
                            return new WallpaperBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_icon_wallpaper is invalid. Received: ", tag));
                    }
                    case 28: {
                        if ("layout/item_language_0".equals(tag)) {
                            return new LanguageItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_language is invalid. Received: ", tag));
                    }
                    case 29: {
                        if ("layout/item_live_wallpaper_0".equals(tag)) {
                            return new ImageProgressBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_live_wallpaper is invalid. Received: ", tag));
                    }
                    case 30: {
                        if ("layout/item_on_boarding_0".equals(tag)) {
                            return new GuideItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for item_on_boarding is invalid. Received: ", tag));
                    }
                    case 31: {
                        if ("layout/popup_menu_file_0".equals(tag)) {
                            return new ColorCountPopupBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for popup_menu_file is invalid. Received: ", tag));
                    }
                    case 32: {
                        if ("layout/shimmer_ads_small_0".equals(tag)) {
                            return new NativeAdShimmerBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for shimmer_ads_small is invalid. Received: ", tag));
                    }
                    case 33: {
                        if ("layout/view_pick_bgr_0".equals(tag)) {
                            return new WallpaperListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for view_pick_bgr is invalid. Received: ", tag));
                    }
                    case 34: {
                        if ("layout/view_pick_color_0".equals(tag)) {
                            return new PickColorBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for view_pick_color is invalid. Received: ", tag));
                    }
                    case 35: {
                        if ("layout/view_pick_icon_0".equals(tag)) {
                            return new IconListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Messages.format("The tag for view_pick_icon is invalid. Received: ", tag));
                    }
                    // Every value stored in layoutIds is between 1 and 35, so this branch only
                    // runs if a table entry is added without a matching case. The method would
                    // then return null for a tagged view.
                    default:
                        break;
                }
            } else {
                // Reached only for a layout in the table whose root view has a null tag, so a
                // known layout is never bound without its tag check.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null here means this mapper does not handle the layout id. It is also reached from the
        // default branch.
        return null;
    }

    /**
     * Supplies the other mappers whose layouts should be resolved alongside these. It returns a
     * new one-element list on each call, holding a fresh instance of the base adapters mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles inflation that yields several root views. It performs the same tag guard as
     * getDataBinder, but it has no cases for building a binding, so it returns null for every
     * input that does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array skips all checks and returns null, which also avoids reading views[0]
        // when the array is empty.
        if (views.length != 0) {
            // As in getDataBinder, a table miss gives 0, so layouts outside this mapper are never
            // tag-checked.
            if (layoutIds.get(layoutId) > 0) {
                // Only the first view's tag is examined; the tags of the other views in the array
                // are not read.
                if (views[0].getTag() == null) {
                    // Matches the message from getDataBinder, so a missing tag on a known layout
                    // fails the same way on both paths.
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        // Also returned when the first view of a known layout has a tag, since no case here
        // constructs a binding for a group of views.
        return null;
    }

}
