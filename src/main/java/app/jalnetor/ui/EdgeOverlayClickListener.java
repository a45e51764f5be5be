package app.jalnetor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;

import app.dialogs.ApplyWallpaperDialog;
import app.dialogs.PermissionDialog;
import app.network.UiUtils;
import app.service.ServiceStarter;
import app.ui.binding.ContentBaseBinding;

/**
 * Toggles the overlay edge mode. A stored TYPE_EDGE_LIGHT_OVERLAY flag means the mode is on, so a
 * click turns it off; otherwise the click tries to turn it on.
 */
public final class EdgeOverlayClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public EdgeOverlayClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Typeface typeface;
        int i = EdgeFragment.DEFAULT_INDEX;
        EdgeFragment edgeFragment = this.fragment;
        th.j_2.f(edgeFragment, "this$0");
        if (edgeFragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_OVERLAY")) {
            Context requireContext = edgeFragment.requireContext();
            th.j_2.e(requireContext, "requireContext()");
            // A failure to stop the service is only logged, so the flag is still cleared and the
            // tab still resets.
            try {
                requireContext.stopService(new Intent(requireContext, OverlayEdgeService.class));
            } catch (Exception unused) {
                Log.d("!!!!", "stopService: ");
            }
            edgeFragment.getShareUtil().putBoolean("TYPE_EDGE_LIGHT_OVERLAY", false);
            TextView tvEdge = ((ContentBaseBinding) edgeFragment.getBinding()).tvEdge;
            th.j_2.e(tvEdge, "mBinding.tvEdge");
            // Turning the mode off moves the highlight back to the tvEdge tab, not the clicked
            // view.
            edgeFragment.highlightSelectedTab(tvEdge);
            return;
        }
        Context requireContext2 = edgeFragment.requireContext();
        th.j_2.e(requireContext2, "requireContext()");
        // Below API 23 the overlay permission is treated as granted, because
        // Settings.canDrawOverlays does not exist there.
        boolean canDrawOverlays = Build.VERSION.SDK_INT < 23 ? true : Settings.canDrawOverlays(requireContext2);
        if (canDrawOverlays) {
            // When the edge service is already running, the dialog decides what happens next, and
            // this click does not start the overlay service.
            if (edgeFragment.isEdgeServiceRunning()) {
                // No dialog is shown while the activity is finishing.
                if (edgeFragment.requireActivity().isFinishing()) {
                    return;
                }
                Context requireContext3 = edgeFragment.requireContext();
                th.j_2.e(requireContext3, "requireContext()");
                new ApplyWallpaperDialog(requireContext3, new EdgeFragment.OverlayModeAction(edgeFragment, view)).show();
                return;
            }
            Context requireContext4 = edgeFragment.requireContext();
            th.j_2.e(requireContext4, "requireContext()");
            // The service is started before the view is highlighted and the type is stored as
            // active.
            ServiceStarter.start(requireContext4, OverlayEdgeService.class);
            th.j_2.e(view, "it");
            edgeFragment.highlightSelectedTab(view);
            typeface = UiUtils.fontBold;
            Context requireContext5 = edgeFragment.requireContext();
            th.j_2.e(requireContext5, "requireContext()");
            UiUtils.setActiveEdgeType(requireContext5, "TYPE_EDGE_LIGHT_OVERLAY");
            return;
        }
        // Without overlay permission, nothing is started. The dialog gets an action that clears
        // the edge state.
        FragmentActivity requireActivity = edgeFragment.requireActivity();
        th.j_2.e(requireActivity, "requireActivity()");
        new PermissionDialog(requireActivity, new EdgeFragment.ClearEdgeStateAction(edgeFragment)).show();
    }
}
