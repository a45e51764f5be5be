/*
 * Builds a ContentBaseBinding from an inflated view tree: mapBindings fills a 19-slot array using
 * the include table and id table set up in the static block, and the private constructor hands
 * those slots to the base class. The five included bindings are linked to this one as parent.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each handle this
 * binding's own dirtyFlags or owner first, then forward to the includes in the same order. The
 * constructor ends with invalidateAll, so a new binding reports pending work until executeBindings
 * first runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.edge.lighting.ledlight.R;

public final class EdgeWallpaperBinding extends ContentBaseBinding {

    /**
     * Sized 19, the same slot count mapBindings is given, so every slot index used below fits.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids to slots 9 to 18; slots 0 to 3 are not listed here, and slots 4 to 8 are the
     * included bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each call gives one slot number, then three parallel arrays of equal length: slot
        // numbers, layout resources and layout names. The two ads_shimmer_native_home_new entries
        // use different slots, 4 and 7, and the constructor casts them to two separate fields.
        sIncludes.a(1, new int[]{5, 6, 8},
                new int[]{R.layout.view_pick_color, R.layout.view_pick_icon, R.layout.view_pick_bgr},
                new String[]{"view_pick_color", "view_pick_icon", "view_pick_bgr"});
        sIncludes.a(2, new int[]{4}, new int[]{R.layout.ads_shimmer_native_home_new}, new String[]{"ads_shimmer_native_home_new"});
        sIncludes.a(3, new int[]{7}, new int[]{R.layout.ads_shimmer_native_home_new}, new String[]{"ads_shimmer_native_home_new"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_edge_wallpaper, 9);
        sViewsWithIds.put(R.id.imv_edge, 10);
        sViewsWithIds.put(R.id.tv_edge, 11);
        sViewsWithIds.put(R.id.l_over_lay, 12);
        sViewsWithIds.put(R.id.imv_overlay, 13);
        sViewsWithIds.put(R.id.tv_overlay, 14);
        sViewsWithIds.put(R.id.l_on_coming_call, 15);
        sViewsWithIds.put(R.id.imv_call, 16);
        sViewsWithIds.put(R.id.tv_call, 17);
        sViewsWithIds.put(R.id.tv_apply, 18);
    }

    /**
     * Java allows no statements before this(...), so the mapping result goes straight in as the
     * third argument.
     */
    public EdgeWallpaperBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings that mapBindings found in one pass.
    private EdgeWallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 7 (both ads_shimmer_native_home_new) become includeFirst and includeSecond.
        // Slots 5, 6 and 8 become viewPickColor, includeFourth and recyclerBinding.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[3],
                (ImageView) bindings[16], (ImageView) bindings[13], (LinearLayout) bindings[9],
                (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[1],
                (NativeAdFullBaseBinding) bindings[4], (NativeAdFullBaseBinding) bindings[7],
                (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[14],
                (RecyclerBaseBindingAlt) bindings[8], (ColorPickerBaseBinding) bindings[5],
                (IconListBaseBinding) bindings[6]);
        // Views without fields; the casts still check their types.
        ImageView edgeImage = (ImageView) bindings[10];
        TextView applyText = (TextView) bindings[18];
        // Slots 0 to 3 are absent from sViewsWithIds, so mapBindings found them by their layout
        // tags; those tags are cleared once the views are held.
        this.adContainerBottom.setTag(null);
        this.adContainerTop.setTag(null);
        this.layoutSettings.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Marks this binding as the parent of each included layout binding.
        ViewDataBinding includedFirst = includeFirst;
        // Null checks guard only this linking step; invalidateAll and the other overrides call
        // every include directly, so a missing include throws there.
        if (includedFirst != null) {
            includedFirst.mContainingBinding = this;
        }
        ViewDataBinding includedSecond = includeSecond;
        if (includedSecond != null) {
            includedSecond.mContainingBinding = this;
        }
        ViewDataBinding includedRecycler = recyclerBinding;
        if (includedRecycler != null) {
            includedRecycler.mContainingBinding = this;
        }
        ViewDataBinding includedColorPicker = viewPickColor;
        if (includedColorPicker != null) {
            includedColorPicker.mContainingBinding = this;
        }
        ViewDataBinding includedFourth = includeFourth;
        if (includedFourth != null) {
            includedFourth.mContainingBinding = this;
        }
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // Runs only after every field and parent link is set, because invalidateAll reaches into
        // all five includes.
        invalidateAll();
    }

    /**
     * Pending-change bits. The field starts at -1 (all bits set), but the constructor's
     * invalidateAll replaces that with 1 << 5 before the object is returned.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 << 5 is 32. Any nonzero value makes hasPendingBindings true, and executeBindings
            // is the only place that sets it back to 0.
            dirtyFlags = 1 << 5;
        }
        // Children are marked dirty before requestRebind, so every include already reports pending
        // work when this binding's rebind is requested.
        includeFirst.invalidateAll();
        viewPickColor.invalidateAll();
        includeFourth.invalidateAll();
        includeSecond.invalidateAll();
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, and the lock is released before the includes are
        // asked, so no child call runs while this binding's lock is held.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include with pending work. The result is true if this binding
        // or any of the five includes is dirty.
        if (includeFirst.hasPendingBindings()) {
            return true;
        }
        if (viewPickColor.hasPendingBindings()) {
            return true;
        }
        if (includeFourth.hasPendingBindings()) {
            return true;
        }
        if (includeSecond.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes are touched. A change that sets them again
            // during the calls below stays set afterwards.
            dirtyFlags = 0;
        }
        // g() is called on the includes in the same order used by invalidateAll and
        // hasPendingBindings; this binding sets no view properties of its own.
        includeFirst.g();
        viewPickColor.g();
        includeFourth.g();
        includeSecond.g();
        recyclerBinding.g();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding; the same owner is then handed to each
        // of the five includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeFirst.setLifecycleOwner(lifecycleOwner);
        viewPickColor.setLifecycleOwner(lifecycleOwner);
        includeFourth.setLifecycleOwner(lifecycleOwner);
        includeSecond.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
