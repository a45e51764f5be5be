/*
 * Shows IconItem icons in a RecyclerView through BaseBindingAdapter and marks one entry as
 * selected. bindItem loads each icon with Glide and applies the selected or unselected look based
 * on selectedPosition. bindListener attaches a ColorClickListener that reports clicks through
 * listener and moves the selection. Bindings that are not IconItemBinding are left untouched.
 */
package app.colorpicker2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tools.edge.lighting.ledlight.R;

import kotlin.Unit;

import app.ui.binding.IconItemBinding;

import kotlin.jvm.functions.Function2;

import model.IconItem;

import base.BaseBindingAdapter;

public final class IconAdapter extends BaseBindingAdapter {

    /**
     * Defaults to 0, so the first item shows as selected until something changes this value.
     */
    public int selectedPosition;

    /**
     * Invoked by ColorClickListener with the clicked item and its position; when it is null,
     * clicks only move the selection.
     */
    public Function2<? super IconItem, ? super Integer, Unit> listener;

    public IconAdapter(FragmentActivity host) {
    }

    @Override
    public final void bindListener(ViewDataBinding viewDataBinding, Object obj, int position) {
        IconItem iconItem = (IconItem) obj;
        if (viewDataBinding instanceof IconItemBinding) {
            IconItemBinding iconItemBinding = (IconItemBinding) viewDataBinding;
            iconItemBinding.getRoot().setOnClickListener(new ColorClickListener(this, iconItem, position));
        }
    }

    @Override
    public final void setupView(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int position) {
        IconItem iconItem = (IconItem) obj;
        if (viewDataBinding instanceof IconItemBinding) {
            // The inherited context must be set; while it is null nothing is drawn, not even the
            // background.
            Context context = this.context;
            if (context != null) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(iconItem.icon);
                ImageView imageView = ((IconItemBinding) viewDataBinding).image;
                requestBuilder.into(imageView);
                // Selected icons get the selected background and an opaque black tint
                // (MEASURED_STATE_MASK is 0xFF000000); others get the unselected background and a
                // white tint (-1 is 0xFFFFFFFF). Both branches set both values, so a reused view
                // never keeps the other state's look.
                if (this.selectedPosition == position) {
                    imageView.setBackgroundResource(R.drawable.bgr_select_icon);
                    imageView.setColorFilter(ViewCompat.MEASURED_STATE_MASK);
                    return;
                }
                imageView.setBackgroundResource(R.drawable.bgr_unselect_icon);
                imageView.setColorFilter(-1);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_icon_edge;
    }
}
