/*
 * Abstract holder for a layout's views: two FrameLayouts, two ImageViews, four LinearLayouts,
 * three TextViews and five included bindings of four types, each kept in a public final field. A
 * subclass maps the inflated view tree and passes every piece to the constructor, which stores
 * each one as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final FrameLayout adContainerBottom;

    public final FrameLayout adContainerTop;

    public final ImageView imgWallpaper;

    public final ImageView imgOverlay;

    public final LinearLayout lEdgeWallpaper;

    public final LinearLayout lOnComingCall;

    public final LinearLayout lOverLay;

    public final LinearLayout layoutSettings;

    public final NativeAdFullBaseBinding includeFirst;

    public final NativeAdFullBaseBinding includeSecond;

    public final TextView tvCall;

    public final TextView tvEdge;

    public final TextView tvWallpaper;

    public final RecyclerBaseBindingAlt recyclerBinding;

    public final ColorPickerBaseBinding viewPickColor;

    public final IconListBaseBinding includeFourth;

    /**
     * Parameters of the same type, such as the two FrameLayouts, the four LinearLayouts or the two
     * NativeAdFullBaseBinding includes, are told apart only by position. A mixed-up argument order
     * still compiles and silently swaps fields.
     */
    public ContentBaseBinding(Object bindingComponent, View root, FrameLayout adContainerBottom,
                              FrameLayout adContainerTop, ImageView imgWallpaper, ImageView imgOverlay,
                              LinearLayout lEdgeWallpaper, LinearLayout lOnComingCall, LinearLayout lOverLay,
                              LinearLayout layoutSettings, NativeAdFullBaseBinding includeFirst,
                              NativeAdFullBaseBinding includeSecond, TextView tvCall,
                              TextView tvEdge, TextView tvWallpaper,
                              RecyclerBaseBindingAlt recyclerBinding,
                              ColorPickerBaseBinding viewPickColor,
                              IconListBaseBinding includeFourth) {
        // The third argument, 5, sets how many observed local fields the base class tracks; the
        // other base classes here pass 0.
        super(bindingComponent, root, 5);
        this.adContainerBottom = adContainerBottom;
        this.adContainerTop = adContainerTop;
        this.imgWallpaper = imgWallpaper;
        this.imgOverlay = imgOverlay;
        this.lEdgeWallpaper = lEdgeWallpaper;
        this.lOnComingCall = lOnComingCall;
        this.lOverLay = lOverLay;
        this.layoutSettings = layoutSettings;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.tvCall = tvCall;
        this.tvEdge = tvEdge;
        this.tvWallpaper = tvWallpaper;
        this.recyclerBinding = recyclerBinding;
        this.viewPickColor = viewPickColor;
        this.includeFourth = includeFourth;
    }
}
