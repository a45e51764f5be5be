/*
 * Shows a grid of live wallpapers and lets the user apply one. setupViews creates the adapter and
 * dialogs and starts collecting the repository's wallpaper flow into the view model's LiveData.
 * observeViewModel fills the adapter on success or shows the no-network dialog on error. A click
 * checks device support and connectivity, then reuses an existing local file or downloads it, and
 * moveToService continues through an interstitial or an apply dialog. setupListeners and
 * observeViewModel use lateinit members assigned in setupViews, so setupViews must run first.
 */
package app.wallpaper

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdPlacement
import ne.ConsentManager as AppConfig
import network.NetworkUtils
import app.device.PermissionRationale
import app.dialogs.ApplyWallpaperDialog
import app.dialogs.LoadingDialog
import app.dialogs.NoNetworkDialog
import app.files.Downloads
import app.files.StorageDirs
import app.flow.FlowUtils
import logging.Logger
import app.network.UiUtils
import app.resource.Status
import app.ui.binding.RecyclerBaseBinding
import ads.AdManager
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.models.PhotoModel
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService
import com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper.LiveWallpaperViewModel
import app.remote.ContentApi
import kotlinx.coroutines.launch
import java.io.File

class LiveWallpaperFragment :
    BaseHiltFragment<RecyclerBaseBinding>() {

    private val viewModel: LiveWallpaperViewModel by viewModels()

    /**
     * Assigned in setupViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var liveWallpaperAdapter: WallpaperAdapter

    lateinit var dialogLoading: LoadingDialog
    lateinit var dialogNetwork: NoNetworkDialog

    /**
     * Nullable because it is created only when moveToService finds the service already active.
     * onDestroyView checks it before dismissing.
     */
    var applyWallpaperDialog: ApplyWallpaperDialog? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun setupViews() {


        dialogLoading = LoadingDialog(requireContext())
        dialogLoading.setCancelable(true)


        // The lambda reads dialogNetwork only when it is invoked, and by then the property is
        // assigned.
        dialogNetwork =
            NoNetworkDialog(requireContext()) {
                dialogNetwork.dismiss()
            }


        liveWallpaperAdapter = WallpaperAdapter(requireActivity())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = liveWallpaperAdapter
        // Collection runs in the view model's scope, which is not tied to this fragment's view
        // lifecycle.
        viewModel.scope.launch {
            FlowUtils.collectInto(viewModel.repository.dataSource.getFullWallpaper(), viewModel.wallpapers)
        }

    }

    override fun observeViewModel() {
        viewModel.wallpapers.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val dataModel = it.data
                    // Null data or null listData leaves the current items as they are. Otherwise
                    // the list is replaced whole and the entire grid is redrawn.
                    dataModel?.listData?.let { listData ->
                        liveWallpaperAdapter.items.clear()
                        liveWallpaperAdapter.items.addAll(listData)
                        liveWallpaperAdapter.notifyDataSetChanged()
                    }
                }

                Status.ERROR -> {
                    // The isShowing check stops repeated errors from calling show on a dialog that
                    // is already visible.
                    if (!dialogNetwork.isShowing) {
                        dialogNetwork.show()
                    }

                }

                else -> {

                }
            }
        }
    }


    override fun setupListeners() {

        // The listener checks in order: device support, then network, then a local copy. Only the
        // last case reaches download or moveToService.
        liveWallpaperAdapter.onItemClickListener =
            { item: PhotoModel, _ ->
                if (!PermissionRationale.isSupported(requireContext())) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.DeviceNotSupport),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (!NetworkUtils.isConnected(requireActivity())) {
                        if (!requireActivity().isFinishing) {
                            dialogNetwork.show()
                        }
                    } else {


                        // The file name is item.path from its last slash on, slash included. For a
                        // path "a/b/c.mp4" this is "/c.mp4", and File places it inside the
                        // wallpaper dir. A null path throws at the !!.
                        val file = requireContext().let {
                            val filesDir: String = StorageDirs.getWallpaperDir(it)
                            val path = item.path!!
                            File(
                                filesDir,
                                path.substring(path.lastIndexOf("/"))
                            )
                        }

                        // An already downloaded file skips the download and goes straight to
                        // moveToService.
                        if (file.exists()) {
                            moveToService(file.path)
                        } else if (!requireActivity().isFinishing) {


                            try {

                                // An open loading dialog is cancelled and then shown again, so it
                                // restarts for the new download.
                                if (dialogLoading.isShowing) {
                                    dialogLoading.cancel()
                                }

                                dialogLoading.show()


                                // The URL is ContentApi.baseUrl() plus the raw item path. The
                                // target name is the same slash-prefixed segment. The file path
                                // and this fragment are handed to the two action objects.
                                Downloads.downloadFile(
                                    ContentApi.baseUrl() + item.path,
                                    item.path.substring(item.path.lastIndexOf("/")),
                                    requireActivity(),
                                    DownloadLiveWallpaperAction(this, file.path),
                                    DismissLoadingAction(this)
                                )
                            } catch (e: Exception) {
                                // Exceptions thrown while starting the download are only logged,
                                // and the loading dialog stays as it is.
                                Logger.log("" + e.message)
                            }


                        }
                    }
                }
            }
    }


    /**
     * item is a local file path. When the service is inactive, an interstitial runs first and
     * SetLiveWallpaperAction gets the path. Otherwise an apply dialog opens, whose confirm
     * callback shows an interstitial that leads to OpenLiveWallpaperPreviewAction.
     */
    public fun moveToService(item: String) {


        if (!VideoWallpaperService.isActive(requireContext())) {
            AdManager.getInstance().showInterstitial(
                requireActivity(),
                AdPlacement.interWallpaper,
                SetLiveWallpaperAction(this, item)
            )
        } else {
            // When the activity is finishing, this returns before any dialog is created.
            if (requireActivity().isFinishing) return
            try {
                if (dialogLoading.isShowing && !requireActivity().isFinishing) {
                    dialogLoading.cancel()
                }

                // A new dialog replaces any earlier reference each time. Only the latest one is
                // dismissed in onDestroyView.
                applyWallpaperDialog = ApplyWallpaperDialog(requireContext()) {
                    AdManager.getInstance().showInterstitial(
                        requireActivity(),
                        AdPlacement.interWallpaper,
                        OpenLiveWallpaperPreviewAction(this, item)
                    )
                }

                // Just assigned, so the dialog is non-null here, and this compares only its
                // isShowing.
                if (applyWallpaperDialog?.isShowing == false
                    && !requireActivity().isFinishing
                ) {
                    applyWallpaperDialog?.show()
                }

            } catch (e: Exception) {
                Log.d("!!!!", "moveToService: ")
            }

        }

    }


    override fun onResume() {
        super.onResume()
        // The rating prompt needs all three: the service active, rating enabled, and the IS_RATED
        // setting false. A detached fragment with a null activity skips it.
        if (VideoWallpaperService.isActive(requireContext()) && AppConfig.isRateEnabled() && !UiUtils.settings.getBoolean(
                "IS_RATED"
            )
        ) {
            activity?.let {
                UiUtils.showDialog(it)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_live_wallpaper
    }

    override fun onDestroyView() {
        // dialogLoading is lateinit, so the isInitialized check avoids an exception when
        // setupViews never ran.
        if (this::dialogLoading.isInitialized && dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }

        if (this::dialogNetwork.isInitialized && dialogNetwork.isShowing) {
            dialogNetwork.dismiss()
        }
        // Null when moveToService never reached the active-service branch.
        applyWallpaperDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // super runs last, after every dialog has been dismissed.
        super.onDestroyView()
    }
}
