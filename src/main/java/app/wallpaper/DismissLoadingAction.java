package app.wallpaper;

import android.app.Dialog;

import core.ResourceHolder;

import functions.ThunkFunction;

import support.LambdaBase;
import support.NullChecks;

public final class DismissLoadingAction extends LambdaBase implements ThunkFunction {
    public final LiveWallpaperFragment fragment;

    public DismissLoadingAction(LiveWallpaperFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        LiveWallpaperFragment fragment = this.fragment;
        // This has no catch, so a detached fragment or an uninitialized dialog propagates to the
        // caller.
        if (!fragment.requireActivity().isFinishing()) {
            Dialog dialog = fragment.loadingDialog;
            if (dialog == null) {
                NullChecks.throwUninitialized("dialogLoading");
            }
            // The dialog is dismissed only while the activity is alive.
            dialog.dismiss();
        }
        return ResourceHolder.INSTANCE;
    }
}
