/*
 * Ad callback that stores the chosen video path and then asks the system to set this app's video
 * wallpaper service as the live wallpaper. It tries three system intents in turn and stops at the
 * first one an activity handles. If none is handled, it shows a not-supported toast.
 */
package app.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService;

import app.channel.AdCallback;

import app.network.SettingsPrefs;
import app.network.UiUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class SetLiveWallpaperAction extends AdCallback {
    public final String wallpaperPath;
    public final LiveWallpaperFragment fragment;

    public SetLiveWallpaperAction(LiveWallpaperFragment fragment, String str) {
        super();
        this.wallpaperPath = str;
        this.fragment = fragment;
    }

    @Override
    public final void onNextAction() {
        String path = wallpaperPath;
        SettingsPrefs settings = UiUtils.settings;
        SharedPreferences sharedPref = settings.prefs;
        Intrinsics.checkNotNull(sharedPref);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("PATH_VIDEO_SHARE_PREFERENCE", path);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        int serviceVersion = VideoWallpaperService.serviceVersion;
        Context context = fragment.requireActivity();
        // getWallpaperInfo returns null when a static image rather than a live wallpaper is set,
        // and then the reset below is skipped.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // Reset the current wallpaper first when this app's service is already active
        if (info != null && Intrinsics.areEqual("com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService",
                info.getServiceName())) {
            try {
                WallpaperManager.getInstance(context).clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // First choice: the change intent with the service component as its extra.
            // ActivityNotFoundException means no activity handles it, so the next intent is tried.
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new ComponentName(context, VideoWallpaperService.class));
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
        }

        try {
            // Second choice, with the same component extra.
            Intent intent = new Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new ComponentName(context, VideoWallpaperService.class));
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
        }

        try {
            // Last choice: the general live wallpaper chooser.
            Intent intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new ComponentName(context, VideoWallpaperService.class));
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
        }
        // Reached only when all three startActivity calls threw ActivityNotFoundException.
        Toast.makeText(context, context.getText(R.string.DeviceNotSupport), Toast.LENGTH_SHORT).show();
    }
}
