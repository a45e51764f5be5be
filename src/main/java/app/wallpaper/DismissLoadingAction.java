/*
 * Kotlin no-argument callback that closes the fragment's loading dialog unless the host activity
 * is finishing.
 */
package app.wallpaper;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final LiveWallpaperFragment fragment;

    public DismissLoadingAction(LiveWallpaperFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        LiveWallpaperFragment fragment = this.fragment;
        if (!fragment.requireActivity().isFinishing()) {
            Dialog dialog = fragment.dialogLoading;
            // An unassigned dialogLoading raises Kotlin's uninitialized-property exception instead
            // of a plain null pointer error.
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            }
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
