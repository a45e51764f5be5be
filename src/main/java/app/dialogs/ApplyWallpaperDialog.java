package app.dialogs;

import android.content.Context;

import com.tools.edge.lighting.ledlight.R;

import actions.Action;
import base.BaseBindingDialog;
import binding.ConfirmBaseBinding;
import resources.ResourceHolder;

/**
 * Confirmation before applying a wallpaper.
 */
public final class ApplyWallpaperDialog extends BaseBindingDialog<ConfirmBaseBinding> {
    public final Action<ResourceHolder> callback;

    public ApplyWallpaperDialog(Context context, Action<ResourceHolder> callback) {
        super(context, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_apply_wallpaper;
    }

    /**
     * Not cancelable, so only the confirm and cancel buttons can close it.
     */
    @Override
    public final void setupView() {
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        ConfirmBaseBinding binding = getBinding();
        // Confirm runs the callback and then dismisses. Cancel only dismisses.
        binding.confirmButton.setOnClickListener(new ApplyWallpaperConfirmListener(this));
        ConfirmBaseBinding secondBinding = getBinding();
        secondBinding.cancelButton.setOnClickListener(new ApplyWallpaperDismissListener(this));
    }
}
