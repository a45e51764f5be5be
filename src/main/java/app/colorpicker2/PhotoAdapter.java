/*
 * Shows PhotoModel wallpapers as fixed-size tiles through BaseBindingAdapter. setupView sizes each
 * tile from the screen width. bindItem loads the image with Glide and paints the frame with a
 * gradient from the model's colors. bindListener attaches a PhotoClickListener that forwards
 * clicks to listener. Each of these steps does nothing for bindings other than
 * WallpaperBaseBinding.
 */
package app.colorpicker2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.app.GlobalApp;
import com.tools.edge.lighting.ledlight.models.PhotoModel;

import kotlin.Unit;

import app.network.UiUtils;
import app.remote.ContentApi;

import app.ui.binding.WallpaperBaseBinding;

import kotlin.jvm.functions.Function2;

import base.BaseBindingAdapter;

public final class PhotoAdapter extends BaseBindingAdapter {

    /**
     * Receives the clicked PhotoModel and its position; when it is null, clicks have no effect.
     */
    public Function2<? super PhotoModel, ? super Integer, Unit> listener;

    public PhotoAdapter(FragmentActivity host) {
    }

    @Override
    public final void bindListener(ViewDataBinding viewDataBinding, Object obj, int position) {
        PhotoModel photoModel = (PhotoModel) obj;
        if (viewDataBinding instanceof WallpaperBaseBinding) {
            WallpaperBaseBinding wallpaperBaseBinding = (WallpaperBaseBinding) viewDataBinding;
            wallpaperBaseBinding.getRoot().setOnClickListener(new PhotoClickListener(this, photoModel, position));
        }
    }

    @Override
    public final void setupView(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof WallpaperBaseBinding) {
            int screenWidth = GlobalApp.screenWidth;
            // Width is 32% and height 40% of the screen width, so with a width of 1080 a tile is
            // 345 by 432 px; the margins are fixed pixel values and do not scale.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams((screenWidth * 32) / 100, (screenWidth * 40) / 100);
            layoutParams.setMargins(5, 10, 5, 10);
            ((WallpaperBaseBinding) viewDataBinding).getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int position) {
        GradientDrawable gradientDrawable;
        PhotoModel photoModel = (PhotoModel) obj;
        if (viewDataBinding instanceof WallpaperBaseBinding) {
            // Without the inherited context, nothing is loaded or painted.
            Context context = this.context;
            if (context != null) {
                // The image is fetched from the content host plus the model's path.
                // ImageLoadListener hides the progress bar when the load ends.
                Glide.with(context).load(ContentApi.baseUrl() + photoModel.getPath()).listener(new ImageLoadListener(viewDataBinding)).into(((WallpaperBaseBinding) viewDataBinding).image);
                String[] listColor = photoModel.getListColor();
                // A model with no colors gets a null background, which clears whatever background
                // the frame had before.
                if (listColor != null) {
                    gradientDrawable = UiUtils.createGradient(context, listColor);
                } else {
                    gradientDrawable = null;
                }
                ((WallpaperBaseBinding) viewDataBinding).frame.setBackground(gradientDrawable);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_icon_wallpaper;
    }
}
