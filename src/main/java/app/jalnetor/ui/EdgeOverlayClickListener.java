/*
 * Toggles overlay edge lighting on a click. With TYPE_EDGE_LIGHT_OVERLAY stored as on, it stops
 * OverlayEdgeService, clears the flag and highlights tvEdge. Otherwise, without overlay
 * permission, it opens PermissionDialog with ClearEdgeStateAction. With the permission, it either
 * defers to ApplyWallpaperDialog when isEdgeServiceRunning is true, or starts OverlayEdgeService
 * directly, highlights the clicked view and records the active edge type.
 */
package app.jalnetor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;

import app.dialogs.ApplyWallpaperDialog;
import app.dialogs.PermissionDialog;
import app.network.UiUtils;
import app.service.ServiceStarter;

public final class EdgeOverlayClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public EdgeOverlayClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeFragment edgeFragment = this.fragment;
        if (edgeFragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_OVERLAY")) {
            Context context = edgeFragment.requireContext();
            // Stop failures are logged and ignored; the flag is cleared regardless.
            try {
                context.stopService(new Intent(context, OverlayEdgeService.class));
            } catch (Exception unused) {
                Log.d("!!!!", "stopService: ");
            }
            edgeFragment.getShareUtil().putBoolean("TYPE_EDGE_LIGHT_OVERLAY", false);
            edgeFragment.highlightSelectedTab(edgeFragment.getBinding().tvEdge);
            return;
        }
        boolean canDrawOverlays = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(edgeFragment.requireContext());
        if (canDrawOverlays) {
            // When the edge service is running, nothing starts here; the clicked view goes to
            // OverlayModeAction, which the dialog receives.
            if (edgeFragment.isEdgeServiceRunning()) {
                if (edgeFragment.requireActivity().isFinishing()) {
                    return;
                }
                new ApplyWallpaperDialog(edgeFragment.requireContext(), new EdgeFragment.OverlayModeAction(edgeFragment, view)).show();
                return;
            }
            ServiceStarter.start(edgeFragment.requireContext(), OverlayEdgeService.class);
            edgeFragment.highlightSelectedTab(view);
            UiUtils.setActiveEdgeType(edgeFragment.requireContext(), "TYPE_EDGE_LIGHT_OVERLAY");
            return;
        }
        new PermissionDialog(edgeFragment.requireActivity(), new EdgeFragment.ClearEdgeStateAction(edgeFragment)).show();
    }
}
