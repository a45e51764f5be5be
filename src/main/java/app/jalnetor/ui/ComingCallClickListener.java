/*
 * Toggles incoming-call edge lighting on a click. If the stored flag
 * TYPE_EDGE_LIGHT_ON_COMING_CALL is on, it stops ComingCallEdgeService, clears the flag and
 * highlights the tvEdge tab. Otherwise it checks overlay permission, then READ_PHONE_STATE, then
 * the rationale case, and stops at the first one that needs user action. Only when all three pass
 * does it set the wallpaper, stop the overlay service, start ComingCallEdgeService, highlight the
 * clicked view and record the active edge type.
 */
package app.jalnetor.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;


import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService;

import app.dialogs.PermissionDialog;
import app.network.UiUtils;
import app.permission.PermissionRationale;
import app.service.ServiceStarter;

public final class ComingCallClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public ComingCallClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EdgeFragment edgeFragment = this.fragment;
        if (edgeFragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            Context context = edgeFragment.requireContext();
            try {
                // A failure to stop the service is only logged; the flag is still cleared below,
                // so the toggle turns off either way.
                context.stopService(new Intent(context, ComingCallEdgeService.class));
            } catch (Exception unused) {
                Log.d("!!!!", "stopService: ");
            }
            edgeFragment.getShareUtil().putBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL", false);
            edgeFragment.highlightSelectedTab(edgeFragment.getBinding().tvEdge);
            return;
        }
        // Below API 23 there is no runtime overlay permission, so the check counts as passed.
        boolean canDrawOverlays = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(edgeFragment.requireContext());
        if (!canDrawOverlays) {
            // While the activity is finishing, no dialog is shown and the click does nothing.
            if (edgeFragment.requireActivity().isFinishing()) {
                return;
            }
            new PermissionDialog(edgeFragment.requireActivity(), new EdgeFragment.ClearEdgeStateAltAction(edgeFragment)).show();
            return;
        }
        // Without READ_PHONE_STATE, both phone permission requests are launched and the click
        // ends. The user has to tap again once they are granted.
        if (ContextCompat.checkSelfPermission(edgeFragment.requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            edgeFragment.getLauncher().launch(Manifest.permission.READ_PHONE_STATE);
            edgeFragment.getLauncher().launch(Manifest.permission.PROCESS_OUTGOING_CALLS);
            return;
        }
        // This is reached only once READ_PHONE_STATE is granted.
        if (edgeFragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
            PermissionRationale.show(edgeFragment.requireActivity());
            return;
        }
        edgeFragment.setWallpaperFromImage();
        // The overlay service is stopped before the call service starts, so that edge type is
        // switched off first.
        edgeFragment.stopOverlayService();
        ServiceStarter.start(edgeFragment.requireContext(), ComingCallEdgeService.class);
        edgeFragment.highlightSelectedTab(view);
        UiUtils.setActiveEdgeType(edgeFragment.requireContext(), "TYPE_EDGE_LIGHT_ON_COMING_CALL");
    }
}
