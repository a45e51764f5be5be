/*
 * Ad callback that runs when the ad step finishes. It saves the chosen video path and broadcasts
 * ACTION_CHANGE_LIVE through LocalBroadcastManager. It then cancels the apply dialog and opens
 * PreviewActivity in live wallpaper mode for the same path.
 */
package app.wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tools.edge.lighting.ledlight.models.PhotoModel;
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity;

import app.channel.AdCallback;

import app.network.SettingsPrefs;
import app.network.UiUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLiveWallpaperPreviewAction extends AdCallback {
    public final LiveWallpaperFragment fragment;
    public final String wallpaperPath;

    public OpenLiveWallpaperPreviewAction(LiveWallpaperFragment fragment, String wallpaperPath) {
        super();
        this.fragment = fragment;
        this.wallpaperPath = wallpaperPath;
    }

    @Override
    public final void onNextAction() {
        String s = this.wallpaperPath;
        LiveWallpaperFragment fragmentAttach = this.fragment;
        fragmentAttach.getClass();
        SettingsPrefs settings = UiUtils.settings;
        SharedPreferences sharedPref = settings.prefs;
        Intrinsics.checkNotNull(sharedPref);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("PATH_VIDEO_SHARE_PREFERENCE", s);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // readers in this process see the new path straight away.
        editor.apply();
        LocalBroadcastManager.getInstance(fragmentAttach.requireContext()).sendBroadcast(new Intent("ACTION_CHANGE_LIVE"));
        Dialog dialog1 = fragmentAttach.getApplyWallpaperDialog();
        // A dialog that was never assigned raises Kotlin's uninitialized-property exception under
        // the name dialogApplyWallpaper.
        if (dialog1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogApplyWallpaper");
        }
        dialog1.cancel();
        // Only the path is filled in; the other constructor arguments are left as 0, false and
        // null.
        PhotoModel photoModel = new PhotoModel(0, s, false, null, null);
        Intent preview = new Intent(fragmentAttach.requireActivity(), PreviewActivity.class);
        preview.putExtra("INTENT_ITEM_PHOTO", photoModel);
        preview.putExtra("TYPE_SCREEN_PREVIEW", "IS_LIVE_WALLPAPER");
        fragmentAttach.startActivity(preview);
    }
}
