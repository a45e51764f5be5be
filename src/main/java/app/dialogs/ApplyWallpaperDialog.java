/*
 * Non-cancelable confirmation dialog built from a bound layout: its confirm button runs the
 * supplied callback and dismisses it, while its cancel button only dismisses.
 */
package app.dialogs;

import android.content.Context;

import com.tools.edge.lighting.ledlight.R;

import base.BaseBindingDialog;
import binding.ConfirmBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyWallpaperDialog extends BaseBindingDialog<ConfirmBaseBinding> {
    /**
     * Invoked by the confirm listener before the dialog is dismissed.
     */
    public final Function0<Unit> callback;

    public ApplyWallpaperDialog(Context context, Function0<Unit> callback) {
        super(context, R.style.ThemeDialog);
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_apply_wallpaper;
    }

    @Override
    public final void setupView() {
        // Back press and outside taps cannot close it, so the two buttons are the only way out.
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        ConfirmBaseBinding binding = getBinding();
        binding.confirmButton.setOnClickListener(new ApplyWallpaperConfirmListener(this));
        ConfirmBaseBinding secondBinding = getBinding();
        secondBinding.cancelButton.setOnClickListener(new ApplyWallpaperDismissListener(this));
    }
}
