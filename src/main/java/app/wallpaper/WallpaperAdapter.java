/*
 * Adapter for live wallpaper thumbnails built on BaseBindingAdapter. setupView sizes each cell
 * from the screen width, bindListener attaches a PhotoClickListener, and bindItem loads the
 * thumbnail with Glide from the content base URL. Items are PhotoModel objects held in the base
 * class's items list, and clicks reach onItemClickListener.
 */
package app.wallpaper;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.app.GlobalApp;
import com.tools.edge.lighting.ledlight.models.PhotoModel;

import app.remote.ContentApi;
import base.BaseBindingAdapter;

import app.ui.binding.ImageProgressBaseBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class WallpaperAdapter extends BaseBindingAdapter {

    /**
     * Set by the owner; receives the clicked photo and its position. While it is null, clicks do
     * nothing.
     */
    public Function2<? super PhotoModel, ? super Integer, Unit> onItemClickListener;

    public WallpaperAdapter(FragmentActivity activity) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_live_wallpaper;
    }

    @Override
    public final void setupView(ViewDataBinding binding) {
        if (!(binding instanceof ImageProgressBaseBinding)) {
            return;
        }
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;
        // Cells are 32% of the screen width wide and 40% of it tall. For a 1080 px screen, integer
        // division gives 345 by 432 px.
        int itemWidth = GlobalApp.screenWidth * 32 / 100;
        int itemHeight = GlobalApp.screenWidth * 40 / 100;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        // These margins are raw pixels, not dp.
        layoutParams.setMargins(5, 10, 5, 10);
        bind.getRoot().setLayoutParams(layoutParams);

    }

    @Override
    public final void bindListener(ViewDataBinding binding, Object object , int i) {
        PhotoModel photo = (PhotoModel) object;
        if (!(binding instanceof ImageProgressBaseBinding)) {
            return;
        }
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;
        // A new listener on each bind captures the current photo and position, so a recycled view
        // never reports an older item.
        bind.getRoot().setOnClickListener(new PhotoClickListener(this, photo, i));
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object object, int i) {
        PhotoModel photo = (PhotoModel) object;

        if (!(binding instanceof ImageProgressBaseBinding)) {
            return;
        }
        ImageProgressBaseBinding bind = (ImageProgressBaseBinding) binding;

        // context comes from the base class; while it is null, no request starts and the cell
        // keeps whatever image it had.
        Context context = this.context;
        if (context == null)
            return;

        // The thumb path is appended straight to the base URL, with no separator added here.
        Glide.with(context)
                .load(ContentApi.baseUrl() +
                        photo.getThumb())
                .listener(new ThumbnailTarget(binding))
                .into(bind.image);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
