package app.wallpaper;

import android.app.Dialog;
import android.util.Log;

import core.ResourceHolder;

import functions.ThunkFunction;

import support.LambdaBase;
import support.NullChecks;

public final class DownloadLiveWallpaperAction extends LambdaBase implements ThunkFunction {
    public final LiveWallpaperFragment fragment;
    public final String filePath;

    public DownloadLiveWallpaperAction(LiveWallpaperFragment fragment, String filePath) {
        super(0);
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final Object call() {
        LiveWallpaperFragment fragment = this.fragment;
        try {
            // Nothing is done while the activity is finishing. requireActivity throws if the
            // fragment is detached, and that is caught below.
            if (!fragment.requireActivity().isFinishing()) {
                Dialog dialog = fragment.loadingDialog;
                // An uninitialized dialog throws here. The catch below logs it, and moveToService
                // is skipped.
                if (dialog == null) NullChecks.throwUninitialized("dialogLoading");
                dialog.dismiss();
                String filePath = this.filePath;
                NullChecks.checkExpression(filePath, "filePath");
                fragment.moveToService(filePath);
            }
        } catch (Exception e) {
            Log.d("!!!!!", "downloadAndApplyLiveWallpaper: ");
        }
        // A result is returned even when the move failed or was skipped.
        return ResourceHolder.INSTANCE;
    }
}
