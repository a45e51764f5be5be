/*
 * Callback run once a live wallpaper file is ready: if the activity is not finishing, it closes
 * the loading dialog and passes the file path to the fragment's moveToService.
 */
package app.wallpaper;

import android.app.Dialog;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadLiveWallpaperAction extends Lambda<Unit> implements Function0<Unit> {
    public final LiveWallpaperFragment fragment;
    public final String filePath;

    public DownloadLiveWallpaperAction(LiveWallpaperFragment fragment, String filePath) {
        super(0);
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final Unit invoke() {
        LiveWallpaperFragment fragment = this.fragment;
        // Every exception is caught and only logged, including the one requireActivity throws on a
        // detached fragment, so invoke still returns Unit.
        try {
            if (!fragment.requireActivity().isFinishing()) {
                Dialog dialog = fragment.getDialogLoading();
                dialog.dismiss();
                String filePath = this.filePath;
                fragment.moveToService(filePath);
            }
        } catch (Exception e) {
            Log.d("!!!!!", "downloadAndApplyLiveWallpaper: ");
        }
        return Unit.INSTANCE;
    }
}
