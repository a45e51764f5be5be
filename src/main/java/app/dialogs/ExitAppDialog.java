/*
 * Exit confirmation dialog that may show a native ad under its buttons. During setup, a
 * permission-rationale check and a remote-config flag decide whether an ad appears. An ad already
 * cached in a shared static slot is shown directly; otherwise one is requested from the engine
 * selected by the ad manager's config. Confirming dismisses the dialog and finishes the host
 * activity, while cancelling only dismisses it.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.edge.lighting.ledlight.R;

import admob.AdmobEngine;
import admodel.NativeAdResult;
import ads.AdManager;
import ads.AdmobNativeExitListener;
import ads.MaxNativeExitListener;
import base.BaseBindingDialog;
import app.ui.binding.ExitDialogBaseBinding;
import app.channel.AdCallback;
import ads.AdPlacement;
import ne.ConsentManager;
import max.MaxEngine;
import ze.PermissionRationale;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ExitAppDialog extends BaseBindingDialog<ExitDialogBaseBinding> {
    /**
     * Host activity that the exit button finishes; it is also the context used to load and show
     * the ad.
     */
    public final Activity activity;

    public ExitAppDialog(Activity activity) {
        super(activity, R.style.ThemeDialog);
        this.activity = activity;
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        // Clears the cached exit ad whenever a dismiss listener is registered, which is not the
        // moment of dismissal.
        AdPlacement.nativeExitAd = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exit_app;
    }

    @Override
    public final void setupListeners() {
        ExitDialogBaseBinding exitBinding = getBinding();
        exitBinding.exitButton.setOnClickListener(new ExitConfirmListener(this));
        ExitDialogBaseBinding cancelBinding = getBinding();
        cancelBinding.cancelButton.setOnClickListener(new ExitDismissListener(this));
    }

    @Override
    public final void setupView() {
        boolean showNative;
        boolean enabled;
        Activity activity = this.activity;
        // If this check fails, no ad is requested and the container is emptied.
        if (PermissionRationale.check(activity)) {
            try {
                // Before remote config is ready the ad defaults to on; after that, the
                // native_exit_new flag decides.
                if (!ConsentManager.isRemoteConfigReady) {
                    enabled = true;
                } else {
                    FirebaseRemoteConfig remoteConfig = ConsentManager.remoteConfig;
                    enabled = remoteConfig.getBoolean("native_exit_new");
                }
                showNative = enabled;
            } catch (Exception e) {
                e.printStackTrace();
                showNative = false;
            }
            if (showNative) {
                // With no cached ad, a new one is requested and the listener fills the container;
                // otherwise the cached ad is reused.
                if (AdPlacement.nativeExitAd == null) {
                    AdManager adManager = AdManager.getInstance();
                    Activity hostActivity = this.activity;
                    FrameLayout frameLayout = getBinding().container;
                    ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerView.shimmerLayout;
                    // On a load or show failure the container is emptied; a loaded ad goes into
                    // the shared slot, so a later dialog can show it without reloading.
                    AdCallback callback = new AdCallback() {
                        @Override
                        public final void onAdFailedToLoad() {
                            ExitAppDialog.this.getBinding().container.removeAllViews();
                        }

                        @Override
                        public final void onAdFailedToShow() {
                            ExitAppDialog.this.getBinding().container.removeAllViews();
                        }

                        @Override
                        public final void onNativeAdLoaded(NativeAdResult ad) {
                            AdPlacement.nativeExitAd = ad;
                        }
                    };
                    // Ad type 0 loads through AdmobEngine and type 1 through MaxEngine with the
                    // exit native layout; any other value loads nothing.
                    int adType = adManager.config.adType;
                    if (adType != 0) {
                        if (adType == 1) {
                            MaxEngine adEngine = MaxEngine.getInstance();
                            String adId = "ca-app-pub-0000000000000000/0000000000";
                            adEngine.loadNativeAd(hostActivity, adId, R.layout.layout_native_exit, new MaxNativeExitListener(adManager, callback, hostActivity, frameLayout, shimmerFrameLayout));
                        }
                    } else {
                        AdmobEngine engine = AdmobEngine.getInstance();
                        String adId = "ca-app-pub-0000000000000000/0000000000";
                        engine.loadNativeAd(hostActivity, adId, new AdmobNativeExitListener(adManager, callback, hostActivity, frameLayout, shimmerFrameLayout), adManager.config.nativeConfig);
                    }
                } else {
                    // Shows the cached ad straight into the container, passing the shimmer layout
                    // along with it.
                    AdManager adManager = AdManager.getInstance();
                    NativeAdResult ad = AdPlacement.nativeExitAd;
                    ExitDialogBaseBinding binding = getBinding();
                    ShimmerFrameLayout shimmerLayout = getBinding().shimmerView.shimmerLayout;
                    adManager.showNativeAd(activity, ad, binding.container, shimmerLayout);
                }
            } else {
                // The remote flag is off, so the container is cleared and no ad placeholder
                // remains.
                getBinding().container.removeAllViews();
            }
        } else {
            getBinding().container.removeAllViews();
        }
    }
}
