package app.jalnetor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService;

import app.dialogs.PermissionDialog;
import app.network.UiUtils;
import app.permission.PermissionRationale;
import app.service.ServiceStarter;
import app.ui.binding.ContentBaseBinding;

/**
 * Toggles the incoming-call edge mode. The TYPE_EDGE_LIGHT_ON_COMING_CALL flag decides whether the
 * click turns it off or tries to turn it on.
 */
public final class ComingCallClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public ComingCallClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Typeface typeface;
        int i = EdgeFragment.DEFAULT_INDEX;
        EdgeFragment edgeFragment = this.fragment;
        th.j_2.f(edgeFragment, "this$0");
        if (edgeFragment.getShareUtil().getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            Context requireContext = edgeFragment.requireContext();
            th.j_2.e(requireContext, "requireContext()");
            // A failure to stop the service is only logged, so the flag is still cleared and the
            // tab still resets.
            try {
                requireContext.stopService(new Intent(requireContext, ComingCallEdgeService.class));
            } catch (Exception unused) {
                Log.d("!!!!", "stopService: ");
            }
            edgeFragment.getShareUtil().putBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL", false);
            TextView tvEdge = ((ContentBaseBinding) edgeFragment.getBinding()).tvEdge;
            th.j_2.e(tvEdge, "mBinding.tvEdge");
            edgeFragment.highlightSelectedTab(tvEdge);
            return;
        }
        Context requireContext2 = edgeFragment.requireContext();
        th.j_2.e(requireContext2, "requireContext()");
        // Below API 23 the overlay permission is treated as granted, because
        // Settings.canDrawOverlays does not exist there.
        boolean canDrawOverlays = Build.VERSION.SDK_INT < 23 ? true : Settings.canDrawOverlays(requireContext2);
        if (!canDrawOverlays) {
            // The permission dialog is skipped while the activity is finishing.
            if (edgeFragment.requireActivity().isFinishing()) {
                return;
            }
            FragmentActivity requireActivity = edgeFragment.requireActivity();
            th.j_2.e(requireActivity, "requireActivity()");
            new PermissionDialog(requireActivity, new EdgeFragment.ClearEdgeStateAltAction(edgeFragment)).show();
            return;
        }
        Context requireContext3 = edgeFragment.requireContext();
        th.j_2.e(requireContext3, "requireContext()");
        // Any non-zero result from the READ_PHONE_STATE check launches both phone permission
        // requests and ends the click. The user has to tap again once they are granted.
        if (!(ContextCompat.checkSelfPermission(requireContext3, "android.permission.READ_PHONE_STATE") == 0)) {
            edgeFragment.activityLauncher.launch("android.permission.READ_PHONE_STATE");
            edgeFragment.activityLauncher.launch("android.permission.PROCESS_OUTGOING_CALLS");
            return;
        }
        // This is reached only after the READ_PHONE_STATE check returned 0.
        if (edgeFragment.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
            PermissionRationale.show(edgeFragment.requireActivity());
            return;
        }
        // The wallpaper is set and the overlay service is stopped before the call service starts.
        edgeFragment.setWallpaperFromImage();
        edgeFragment.stopOverlayService();
        Context requireContext4 = edgeFragment.requireContext();
        th.j_2.e(requireContext4, "requireContext()");
        ServiceStarter.start(requireContext4, ComingCallEdgeService.class);
        th.j_2.e(view, "it");
        edgeFragment.highlightSelectedTab(view);
        typeface = UiUtils.fontBold;
        Context requireContext5 = edgeFragment.requireContext();
        th.j_2.e(requireContext5, "requireContext()");
        UiUtils.setActiveEdgeType(requireContext5, "TYPE_EDGE_LIGHT_ON_COMING_CALL");
    }
}
