/*
 * Ad callback that opens the live wallpaper picker, using the fragment's context, once
 * onNextAction runs.
 */
package app.jalnetor.ui;

import android.content.Context;

import com.tools.edge.lighting.ledlight.service.EdgeLightingService;

import app.channel.AdCallback;

public final class StartEdgeServiceAction extends AdCallback {
    public final EdgeFragment fragment;

    public StartEdgeServiceAction(EdgeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNextAction() {
        // requireContext throws IllegalStateException if the fragment is detached when the
        // callback fires.
        Context requireContext = this.fragment.requireContext();
        EdgeLightingService.WallpaperHelper.openLiveWallpaperPicker(requireContext);
    }
}
