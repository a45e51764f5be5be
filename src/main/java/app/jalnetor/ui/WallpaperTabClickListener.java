/*
 * Builds the mode-switch action once, then either runs it directly or hands it to
 * ApplyWallpaperDialog, so both paths switch the same way.
 */
package app.jalnetor.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.service.EdgeLightingService;

import app.dialogs.ApplyWallpaperDialog;

/**
 * The edge live-wallpaper tab. While another edge mode runs, the apply dialog asks first and then
 * switches (WallpaperModeAction); otherwise the mode switches at once.
 */
public final class WallpaperTabClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public WallpaperTabClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeFragment.WallpaperModeAction action = new EdgeFragment.WallpaperModeAction(fragment, view);
        FragmentActivity activity = fragment.requireActivity();
        // Asks first only when the edge service runs and the edge wallpaper is not already the
        // running wallpaper.
        if (fragment.isEdgeServiceRunning() && !EdgeLightingService.WallpaperHelper.isWallpaperRunning(activity)) {
            // A finishing activity gets no dialog, and the return leaves the mode as it was.
            if (!activity.isFinishing()) {
                new ApplyWallpaperDialog(activity, action).show();
            }
            return;
        }
        action.invoke();
    }
}
