/*
 * Runs the edge-lighting settings screen. It builds the color, icon and wallpaper lists, a
 * border-settings view full of seekbars, and three mode tabs: overlay, coming call and live
 * wallpaper. setupViews assigns the lateinit adapters, prefs and settings view and restores
 * seekbar positions from the stored settings, so it must run before setupListeners, which wires
 * those same objects. Each seekbar move turns progress into a pixel length on the shared
 * edgeSettings object and broadcasts it locally, and onControlReleased saves it as JSON. Mode
 * actions stop or start services, record the active mode in prefs and repaint the tabs through
 * highlightSelectedTab, where the last call decides what stays visible.
 */
package app.jalnetor.ui

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdPlacement
import ne.ConsentManager as RateConfig
import app.colorpicker2.ColorAdapter
import app.colorpicker2.IconAdapter
import app.colorpicker2.PhotoAdapter
import ads.AdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import com.tools.edge.lighting.ledlight.models.DataModel
import com.tools.edge.lighting.ledlight.models.PhotoModel
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService
import com.tools.edge.lighting.ledlight.service.EdgeLightingService
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService
import com.tools.edge.lighting.ledlight.ui.component.fragment.edge.EdgeViewModel
import edge.BaseSettingActivity as EdgeSettingView
import app.ui.binding.ContentBaseBinding
import app.dialogs.ApplyWallpaperDialog
import app.dialogs.NoNetworkDialog
import app.service.ServiceStarter as ServiceLauncher
import logging.Logger as AppLogger
import items.ItemList as EdgeSettings
import model.IconItem
import network.NetworkUtils
import ext.ViewUtils
import base.BaseFragment
import presets.ColorSwatches
import app.icons.IconRegistry
import resource.Resource
import androidx.lifecycle.Observer
import seekbar.ProgressChangeListener
import app.network.SettingsPrefs
import app.network.UiUtils
import storage.ImageStore
import java.io.IOException
import java.util.ArrayList

/**
 * The fragment is its own seekbar listener. setupListeners registers it on every seekbar, and
 * onProgressChanged tells the seekbars apart by reference identity.
 */
class EdgeFragment : BaseFragment<ContentBaseBinding>(), ProgressChangeListener {
    /**
     * Switches to overlay mode in four steps. It stops the coming-call service, replaces an active
     * live wallpaper with a static image, starts the overlay service, and then records the mode
     * and repaints the tabs.
     */
    class OverlayModeAction(
        private val fragment: EdgeFragment,
        private val view: View
    ) : () -> Unit {
        override fun invoke() {
            with(fragment) {
                stopComingCallService()
                setWallpaperFromImage()
                ServiceLauncher.start(requireActivity(), OverlayEdgeService::class.java)
                // The qualifier is required because inside with(fragment) a plain view would
                // resolve to the fragment's own root view rather than the tapped tab.
                highlightSelectedTab(this@OverlayModeAction.view)
                UiUtils.setActiveEdgeType(
                    requireContext(),
                    "TYPE_EDGE_LIGHT_OVERLAY"
                )
            }
        }
    }
    /**
     * Only asks UiUtils to request the overlay permission. It stops no service and changes no
     * saved state.
     */
    class ClearEdgeStateAltAction(private val fragment: EdgeFragment) : () -> Unit {
        override fun invoke() {
            fragment.run {
                UiUtils.requestOverlayPermission(requireContext())
            }
        }
    }
    /**
     * Switches to live-wallpaper mode. It stops the overlay and coming-call services before
     * opening the system picker, so the user chooses the wallpaper themselves.
     */
    class WallpaperModeAction(
        private val fragment: EdgeFragment,
        private val view: View
    ) : () -> Unit {
        override fun invoke() {
            fragment.apply {
                stopOverlayService()
                stopComingCallService()
                EdgeLightingService.WallpaperHelper.openLiveWallpaperPicker(requireContext())
                highlightSelectedTab(this@WallpaperModeAction.view)
                UiUtils.setActiveEdgeType(
                    requireContext(),
                    "TYPE_EDGE_LIGHT_WALLPAPER"
                )
            }
        }
    }
    /**
     * Does nothing unless the service's static running flag is set. requireActivity throws if the
     * fragment is detached, so this method is only safe from attached callbacks.
     */
    private fun stopComingCallService() {
        if (ComingCallEdgeService.isRunning) {
            val context: Context = requireActivity()
            try {
                context.stopService(
                    Intent(
                        context,
                        ComingCallEdgeService::class.java
                    )
                )
            } catch (e: Exception) {
                // Any exception from stopService is caught and only logged, so a failed stop never
                // aborts the mode switch that called it.
                Log.d("!!!!", "stopService: ")
            }
        }
    }
    /**
     * Public counterpart of stopComingCallService, used by WallpaperModeAction. It has the same
     * flag check and the same swallowed exception.
     */
    fun stopOverlayService() {
        if (OverlayEdgeService.isRunning) {
            val context: Context = requireActivity()
            try {
                context.stopService(
                    Intent(
                        context,
                        OverlayEdgeService::class.java
                    )
                )
            } catch (e: Exception) {
                Log.d("!!!!", "stopService: ")
            }
        }
    }
    /**
     * Loaded from prefs in setupViews, edited in place by onProgressChanged and saved by
     * onControlReleased. The seekbar code dereferences it with !!, so it must be set before any
     * seekbar fires.
     */
    var edgeSettings: EdgeSettings? = null
    /**
     * Holds the preset-color popup built in setupViews; the popup's options call
     * ColorOptionListener.
     */
    var popupWindow: PopupWindow? = null
    lateinit var shareUtil: SettingsPrefs
    lateinit var viewMainEdgeLighting: EdgeSettingView
    private val viewModel: EdgeViewModel by viewModels()

    /**
     * Registered in a property initializer so the registration happens while the fragment is
     * constructed, which the Activity Result API requires.
     */
    val launcher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Nothing more on the answer: the user taps the coming-call tab again once it is granted.
    }

    /**
     * Copied from GlobalApp in setupViews. It is the base for every progress-to-length conversion
     * and stays 0 until setupViews has run.
     */
    var screenWidth = 0

    lateinit var iconEdgeAdapter: IconAdapter
    lateinit var wallpaperAdapter: PhotoAdapter
    lateinit var colorAdapterCustom: ColorAdapter

    /**
     * Shown by the wallpaper list listener when a wallpaper is tapped without a network
     * connection.
     */
    lateinit var dialogNoNetwork: NoNetworkDialog


    /**
     * Writes the whole settings object as one JSON string under itemsKey. If edgeSettings
     * is null, Gson writes the literal "null". The running services then re-read it.
     */
    override fun onControlReleased() {
        val prefsUtil = shareUtil
        val settings = edgeSettings
        val editor = prefsUtil.prefs!!.edit()
        editor.putString(prefsUtil.itemsKey, Gson().toJson(settings))
        editor.apply()
        // This full-refresh action is sent only on release. While the user is dragging,
        // onProgressChanged sends INTENT_ACTION_UPDATE_ITEM_EDGE with the unsaved object.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
    }

    override fun getLayoutId(): Int = R.layout.fragment_edge

    override fun setupViews() {
        // The wallpaper fetch starts first. Its result reaches the adapter through
        // WallpaperListObserver, which observeViewModel registers.
        viewModel.scope.launch(block = FetchWallpapersTask(viewModel, null))
        val shimmerLayoutSmall = binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_small)
        val shimmerViewNative = binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_native_per)
        shareUtil = UiUtils.settings
        // All later seekbar code works on this one object, so changes made through the seekbars
        // are seen by onControlReleased without being reloaded.
        edgeSettings = shareUtil.myItems
        screenWidth = GlobalApp.screenWidth
        // The dialog gets NoOpAction, so whatever callback it invokes has no effect.
        dialogNoNetwork = NoNetworkDialog(requireContext(), NoOpAction)

        colorAdapterCustom = ColorAdapter()
        colorAdapterCustom.setList(ColorSwatches.defaultColors)
        iconEdgeAdapter = IconAdapter(requireActivity())
        wallpaperAdapter = PhotoAdapter(requireActivity())
        // The list is rebuilt from scratch each time. Entries pair iconResIds with iconPaths by
        // index, so iconPaths needs at least as many entries as iconResIds, and every entry starts
        // unselected.
        iconEdgeAdapter.items.clear()
        iconEdgeAdapter.items.addAll(ArrayList<IconItem>().apply {
            IconRegistry.iconResIds.forEachIndexed { index, iconResId ->
                add(
                    IconItem(
                        iconResId,
                        IconRegistry.iconPaths[index],
                        false
                    )
                )
            }
        })
        iconEdgeAdapter.notifyDataSetChanged()

        // Four columns for color swatches; the icon grid below uses five, and the wallpapers
        // scroll horizontally in one row.
        binding.viewPickColor.recyclerViewColor.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.viewPickColor.recyclerViewColor.adapter = colorAdapterCustom

        binding.includeFourth.recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.includeFourth.recyclerView.adapter = iconEdgeAdapter

        binding.recyclerBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerBinding.recyclerView.adapter = wallpaperAdapter

        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_menu_file, null)
        val tvDefualt: TextView = popupView.findViewById(R.id.tv_1_color)!!
        val tvPurple: TextView = popupView.findViewById(R.id.tv_2_color)!!
        val tvRainbow: TextView = popupView.findViewById(R.id.tv_3_color)!!
        val tvPink: TextView = popupView.findViewById(R.id.tv_4_color)!!
        val tvCustom: TextView = popupView.findViewById(R.id.tv_custom)!!
        // Each preset option gets its number from 1 to 4 and its own list updater; the custom
        // option takes a separate listener instead.
        tvDefualt.setOnClickListener(ColorOptionListener(this@EdgeFragment, 1, ColorListUpdaterA(this@EdgeFragment)))
        tvPurple.setOnClickListener(ColorOptionListener(this@EdgeFragment, 2, ColorListUpdaterB(this@EdgeFragment)))
        tvRainbow.setOnClickListener(ColorOptionListener(this@EdgeFragment, 3, ColorListUpdaterC(this@EdgeFragment)))

        tvPink.setOnClickListener(ColorOptionListener(this@EdgeFragment, 4, ColorListUpdaterD(this@EdgeFragment)))

        tvCustom.setOnClickListener(CustomColorListener(this@EdgeFragment))
        // -2 is WRAP_CONTENT for both width and height, and the last argument makes the popup
        // focusable.
        popupWindow = PopupWindow(popupView, -2, -2, true)
        viewMainEdgeLighting = EdgeSettingView(requireContext())
        // The settings view fills the container's width (-1) and wraps its content height (-2).
        binding.layoutSettings.addView(viewMainEdgeLighting, -1, -2)

        // Each highlightSelectedTab call repaints all three tabs, so only the last call made here
        // stays visible. The plain edge tab is shown only when no mode is saved as active.
        if (shareUtil.getBoolean("TYPE_EDGE_LIGHT_OVERLAY")) {
            highlightSelectedTab(binding.lOverLay)
        }

        if (shareUtil.getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            highlightSelectedTab(binding.lOnComingCall)
        }

        if (shareUtil.getBoolean("TYPE_EDGE_LIGHT_WALLPAPER")) {
            highlightSelectedTab(binding.lEdgeWallpaper)
        } else if (!shareUtil.getBoolean("TYPE_EDGE_LIGHT_OVERLAY") && !shareUtil.getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            // tvEdge matches none of the three tab layouts, so highlightSelectedTab takes its else
            // branch and paints all three tabs as unselected.
            highlightSelectedTab(binding.tvEdge)
        }

        // The fifth and tenth widths are used only by the border seekbar conversions below.
        val fullWidth = GlobalApp.screenWidth.toFloat()
        val fifthWidth = fullWidth / 5.0f
        val tenthWidth = fullWidth / 10.0f

        // This is the inverse of onProgressChanged. With a width of 1080 the range is 154.29, so a
        // stored radius of 77.14 gives position 77.14 * 100 / 154.29 = 50.
        viewMainEdgeLighting.viewEditTopRadius.getHorizontalSeekbar()
            .setPosition((edgeSettings!!.radiusTop * 100.0f / (GlobalApp.screenWidth / 7.0f)).toInt())
        viewMainEdgeLighting.viewEditBottomRadius.getHorizontalSeekbar()
            .setPosition((edgeSettings!!.radiusBottom * 100.0f / (GlobalApp.screenWidth / 7.0f)).toInt())
        // The stroke width is progress / 2, so a width of 5.0 restores position 10.
        viewMainEdgeLighting.viewEdgeWith.getHorizontalSeekbar()
            .setPosition((edgeSettings!!.strokeWidth * 2).toInt())
        // Speed is progress / 10 with integer division, so dragging to 57 stores 5, and the
        // seekbar comes back at 50.
        viewMainEdgeLighting.viewEditSpeed.getHorizontalSeekbar()
            .setPosition(edgeSettings!!.speed * 10)

        // Seekbar positions depend on which border layout is active
        if (viewMainEdgeLighting.positionViewBorder == 1) {
            viewMainEdgeLighting.settingScreenBorder.view1.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.notchTop * 100 / (GlobalApp.screenWidth / 2.0f)).toInt())
        } else if (viewMainEdgeLighting.positionViewBorder == 4) {
            // Layout 4 restores the five notch values, each against its own fraction of the width:
            // a half, a third, a quarter, an eighth, a tenth and a tenth.
            viewMainEdgeLighting.settingScreenBorder.view1.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.notchTop * 100.0f / (GlobalApp.screenWidth / 3.0f)).toInt())
            viewMainEdgeLighting.settingScreenBorder.view2.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.notchBottom * 100.0f / (GlobalApp.screenWidth / 4.0f)).toInt())
            viewMainEdgeLighting.settingScreenBorder.view3.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.notchHeight * 100.0f / (GlobalApp.screenWidth / 8.0f)).toInt())
            viewMainEdgeLighting.settingScreenBorder.view4.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.notchRadiusTop * 100.0f / tenthWidth).toInt())
            viewMainEdgeLighting.settingScreenBorder.view5.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.notchRadiusBottom * 100.0f / tenthWidth).toInt())

        } else {
            // Any other layout value restores the hole position and radius. Position uses two
            // thirds of the width as its range and radius uses a fifth.
            viewMainEdgeLighting.settingScreenBorder.view1.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.holeX * 100.0f / (GlobalApp.screenWidth * 2.0f / 3.0f)).toInt())
            viewMainEdgeLighting.settingScreenBorder.view2.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.holeY * 100.0f / (GlobalApp.screenWidth * 2.0f / 3.0f)).toInt())
            viewMainEdgeLighting.settingScreenBorder.view3.getHorizontalSeekbar()
                .setPosition((edgeSettings!!.holeRadius * 100.0f / fifthWidth).toInt())
        }
    }

    override fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so updates arrive while it is at least
        // started.
        viewModel.wallpaperData.observe(this, WallpaperListObserver(this))
    }

    /**
     * Progress from 0 to 100 is turned into a length equal to that percentage of a range based on
     * screen width. With a width of 1080, progress 50 on the top radius gives 50 * 154.29 / 100 ≈
     * 77.14. Changes are broadcast here and saved by onControlReleased.
     */
    override fun onProgressChanged(currentSeekbar: View, progress: Int) {
        // fifthWidth and tenthWidth divide as integers before the conversion to float. A width of
        // 1082 gives 216 and 108, while twoThirdsWidth keeps its fraction.
        val twoThirdsWidth = screenWidth * 2.0f / 3.0f
        val fifthWidth = (screenWidth / 5).toFloat()
        val tenthWidth = (screenWidth / 10).toFloat()
        // The branches compare by reference, so the same seekbar objects that setupListeners
        // registered must still be present in viewMainEdgeLighting.
        if (currentSeekbar === viewMainEdgeLighting.viewEditTopRadius.getHorizontalSeekbar()) {
            edgeSettings!!.radiusTop = progress * (screenWidth / 7.0f) / 100.0f
        } else if (currentSeekbar === viewMainEdgeLighting.viewEditBottomRadius.getHorizontalSeekbar()) {
            edgeSettings!!.radiusBottom = progress * (screenWidth / 7.0f) / 100.0f
        } else if (currentSeekbar === viewMainEdgeLighting.viewEdgeWith.getHorizontalSeekbar()) {
            // Progress 0 returns before the broadcast, so the stroke width stays at its last
            // non-zero value and nothing is sent.
            if (progress == 0) {
                return
            }
            edgeSettings!!.strokeWidth = progress / 2.0f
        } else if (currentSeekbar === viewMainEdgeLighting.viewEditSpeed.getHorizontalSeekbar()) {
            // Progress below 10 would give speed 0, so it is ignored and nothing is broadcast. At
            // progress 10 or more, 57 gives 5, and 99 gives 9.
            if (progress < 10) {
                return
            }
            edgeSettings!!.speed = progress / 10
        } else if (currentSeekbar === viewMainEdgeLighting.settingScreenBorder.view1.getHorizontalSeekbar()) {
            // view1 is read by layout: 1 and 4 set notchTop against half or a third of the width,
            // and every other value sets holeX.
            if (viewMainEdgeLighting.positionViewBorder == 1) {
                edgeSettings!!.notchTop = progress * (screenWidth / 2.0f) / 100
            } else if (viewMainEdgeLighting.positionViewBorder == 4) {
                edgeSettings!!.notchTop = progress * (screenWidth / 3.0f) / 100
            } else {
                edgeSettings!!.holeX = progress * twoThirdsWidth / 100
            }
        } else if (currentSeekbar === viewMainEdgeLighting.settingScreenBorder.view2.getHorizontalSeekbar()) {
            // view2 and view3 branch on layout 3 instead. Layout 3 writes hole values, and every
            // other layout writes notch values.
            if (viewMainEdgeLighting.positionViewBorder == 3) {
                edgeSettings!!.holeY = progress * twoThirdsWidth / 100
            } else {
                edgeSettings!!.notchBottom = progress * (screenWidth / 4.0f) / 100
            }
        } else if (currentSeekbar === viewMainEdgeLighting.settingScreenBorder.view3.getHorizontalSeekbar()) {
            if (viewMainEdgeLighting.positionViewBorder == 3) {
                edgeSettings!!.holeRadius = progress * fifthWidth / 100
            } else {
                // Uses GlobalApp.screenWidth directly. setupViews copies that same value into
                // screenWidth, so both hold the same number after setup.
                edgeSettings!!.notchHeight = progress * (GlobalApp.screenWidth / 8.0f) / 100
            }
        } else if (currentSeekbar === viewMainEdgeLighting.settingScreenBorder.view4.getHorizontalSeekbar()) {
            edgeSettings!!.notchRadiusTop = progress * tenthWidth / 100
        } else if (currentSeekbar === viewMainEdgeLighting.settingScreenBorder.view5.getHorizontalSeekbar()) {
            edgeSettings!!.notchRadiusBottom = progress * tenthWidth / 100
        }
        // Sent on every accepted move but not saved. Saving to prefs happens only in
        // onControlReleased.
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(
                Intent("INTENT_ACTION_UPDATE_ITEM_EDGE")
                    .putExtra("INTENT_ITEM_EDGE", edgeSettings)
            )
    }

    override fun onSettingsChanged() {}

    /**
     * Returns true if any of the four sources reports an active edge mode. Two of them are only
     * saved flags, not running services.
     */
    fun isEdgeServiceRunning(): Boolean {
        return VideoWallpaperService.isRunning(requireContext())
                || EdgeLightingService.WallpaperHelper.isWallpaperRunning(
            requireContext()
        )
                || UiUtils.settings.getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")
                || UiUtils.settings.getBoolean("TYPE_EDGE_LIGHT_OVERLAY")
    }

    override fun onResume() {
        super.onResume()

        // Each ad slot is loaded only while an activity is attached. Otherwise its container is
        // emptied so a stale ad does not stay on screen.
        val activityTop = activity
        if (activityTop != null) {
            AdManager.getInstance().loadNative(
                activityTop,
                "ca-app-pub-0000000000000000/0000000001",
                R.layout.layout_native_new_home,
                TopAdController(activityTop, this@EdgeFragment)
            )
        } else {
            binding.adContainerTop.removeAllViews()
        }
        val activityBottom = activity
        if (activityBottom != null) {
            AdManager.getInstance().loadNative(
                activityBottom,
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.layout_native_new_home,
                BottomAdController(activityBottom, this@EdgeFragment)
            )
        } else {
            binding.adContainerBottom.removeAllViews()
        }
        // The repaints below override each other, so the coming-call check, which runs last, wins
        // whenever it calls highlightSelectedTab.
        if (EdgeLightingService.WallpaperHelper.isWallpaperRunning(
                requireContext()
            )
        ) {
            highlightSelectedTab(binding.lEdgeWallpaper)
            // The rating dialog appears only when the live wallpaper is active, rating is enabled
            // and IS_RATED is not yet stored.
            if (RateConfig.isRateEnabled() && !UiUtils.settings.getBoolean("IS_RATED")
            ) {
                activity?.let { UiUtils.showDialog(it) }
            }
        } else if (shareUtil.getBoolean("TYPE_EDGE_LIGHT_WALLPAPER")
        ) {
            // tvCall is not a tab layout, so this call clears all three tabs. A saved wallpaper
            // mode whose wallpaper is no longer running is shown as unselected.
            highlightSelectedTab(binding.tvCall)
        }
        if (ComingCallEdgeService.isRunning) {
            highlightSelectedTab(binding.lOnComingCall)
        } else if (shareUtil.getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")
        ) {
            // Same reasoning as above: a saved coming-call mode without its running service ends
            // with all tabs cleared.
            highlightSelectedTab(binding.tvCall)
        }

    }

    /**
     * Builds and shows a color picker dialog. The caller's i is handed to ColorPickedListener
     * along with the picked color on OK.
     */
    fun showColorPicker(i: Int) {
        val pickerBuilder = d6.b(requireContext())
        val title = getString(R.string.choose_color)
        val alertBuilder: AlertDialog.Builder = pickerBuilder.a
        alertBuilder.setTitle(title)
        val initialColors = pickerBuilder.f
        // Filling the first slot means the counting loops below always find at least one non-null
        // entry when the array is not empty.
        initialColors[0] = -1
        val colorPickerView = pickerBuilder.c
        colorPickerView.setRenderer(d6.c_2.f(1))
        colorPickerView.setDensity(12)
        colorPickerView.t.add(ColorSelectedListener(this))
        alertBuilder.setPositiveButton("ok", d6.a_2(pickerBuilder, ColorPickedListener(i, this)))
        alertBuilder.setNegativeButton("cancel", CancelColorListener())
        val dialogContext = alertBuilder.context

        // The start color sits in the middle of the filled part of the initial colors
        var startIndex = 0
        var startCount = 0
        // Counts the leading non-null entries and keeps half that count. Three filled entries give
        // startIndex 1, and a single filled entry gives 0.
        while (startCount < initialColors.size && initialColors[startCount] != null) {
            startCount++
            startIndex = startCount / 2
        }
        colorPickerView.k = initialColors
        colorPickerView.l = startIndex
        val startColor = initialColors[startIndex]
        // A null at the chosen slot falls back to -1, so the picker always receives a color.
        colorPickerView.c(startColor ?: -1, true)
        colorPickerView.setShowBorder(true)

        val sliderContainer = pickerBuilder.b
        // The slider fills the dialog width (-1), and its height comes from the
        // default_slider_height dimension.
        val lightnessParams = LinearLayout.LayoutParams(
            -1,
            d6.b.a(dialogContext, R.dimen.default_slider_height)
        )
        pickerBuilder.d = f6.c_2(dialogContext)
        pickerBuilder.d.layoutParams = lightnessParams
        sliderContainer.addView(pickerBuilder.d)
        colorPickerView.setLightnessSlider(pickerBuilder.d)
        var lightnessIndex: Int? = 0
        var lightnessCount = 0
        // Repeats the same count, so the lightness slider starts from the same entry as the
        // picker.
        while (lightnessCount < initialColors.size && initialColors[lightnessCount] != null) {
            lightnessCount++
            lightnessIndex = lightnessCount / 2
        }
        pickerBuilder.d.setColor(if (lightnessIndex == null) -1 else initialColors[lightnessIndex])
        pickerBuilder.d.setShowBorder(true)

        val alphaParams = LinearLayout.LayoutParams(
            -1,
            d6.b.a(dialogContext, R.dimen.default_slider_height)
        )
        pickerBuilder.e = f6.b(dialogContext)
        pickerBuilder.e.layoutParams = alphaParams
        sliderContainer.addView(pickerBuilder.e)
        colorPickerView.setAlphaSlider(pickerBuilder.e)
        var alphaIndex: Int? = 0
        var alphaCount = 0
        // The third repeat of the count, for the alpha slider, again lands on the same entry.
        while (alphaCount < initialColors.size && initialColors[alphaCount] != null) {
            alphaCount++
            alphaIndex = alphaCount / 2
        }
        pickerBuilder.e.setColor(if (alphaIndex != null) initialColors[alphaIndex] else -1)
        pickerBuilder.e.setShowBorder(true)
        // The dialog is built only after both sliders are added and linked, so it opens fully
        // assembled.
        alertBuilder.create().show()
    }

    /**
     * Shows either the custom-color view or the swatch list, never both.
     */
    fun setColorListVisible(isShow: Boolean) {
        if (isShow) {
            ViewUtils.visible(binding.viewPickColor.viewColorCustom)
            ViewUtils.gone(binding.viewPickColor.recyclerViewColor)
        } else {
            ViewUtils.gone(binding.viewPickColor.viewColorCustom)
            // The swatch list is made visible only if it is not visible already.
            if (binding.viewPickColor.recyclerViewColor.visibility != View.VISIBLE) {
                ViewUtils.visible(binding.viewPickColor.recyclerViewColor)
            }
        }
    }

    /**
     * Acts only while the app's live wallpaper is running. It clears it and then sets the stored
     * output image as a static system wallpaper.
     */
    fun setWallpaperFromImage() {
        if (EdgeLightingService.WallpaperHelper.isWallpaperRunning(
                requireContext()
            )
        ) {
            val context = requireContext()
            WallpaperManager.getInstance(context).wallpaperInfo
            try {
                // A failed clear is logged and the method still goes on to load the image.
                WallpaperManager.getInstance(context).clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Glide loads the file off the main thread. The callback uses the context captured
            // above instead of calling requireContext again after the load.
            Glide.with(requireContext())
                .asBitmap()
                .load(ImageStore.outputFile(requireContext()))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val wallpaperManager =
                            WallpaperManager.getInstance(context)
                        try {
                            // The four-argument setBitmap exists from API 24. Passing only
                            // FLAG_SYSTEM sets the home screen and leaves the lock screen as it
                            // is.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM)
                            } else {
                                wallpaperManager.setBitmap(resource)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            AppLogger.log("setWallpaperMod: $e")
                        }

                    }

                    // The bitmap is used once inside onResourceReady and never kept, so there is
                    // nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })


        }

    }

    /**
     * Paints the chosen tab layout with items_choose_edge and the other two with
     * items_unselect_edge, then sets label and icon colors. Any view that is not one of the three
     * layouts clears all the tabs.
     */
    fun highlightSelectedTab(view: View) {

        if (view == binding.lEdgeWallpaper) {
            binding.lOverLay.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_choose_edge)
            binding.tvCall.setTextColor(Color.WHITE)

            binding.tvWallpaper.setTextColor(Color.WHITE)
            binding.tvEdge.setTextColor(Color.BLACK)

            binding.imgWallpaper.setColorFilter(Color.WHITE)

        } else if (view == binding.lOverLay) {
            binding.lOverLay.setBackgroundResource(R.drawable.items_choose_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_unselect_edge)

            binding.tvCall.setTextColor(Color.WHITE)
            binding.tvWallpaper.setTextColor(Color.BLACK)
            binding.tvEdge.setTextColor(Color.WHITE)

            binding.imgWallpaper.setColorFilter(Color.WHITE)
            binding.imgOverlay.setColorFilter(Color.BLACK)
            // The early return skips the final white filter, so only the overlay branch leaves
            // imgOverlay black.
            return

        } else if (view == binding.lOnComingCall) {
            binding.lOverLay.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_choose_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_unselect_edge)

            binding.tvCall.setTextColor(Color.BLACK)
            binding.tvWallpaper.setTextColor(Color.WHITE)
            binding.tvEdge.setTextColor(Color.WHITE)

            binding.imgWallpaper.setColorFilter(Color.BLACK)

        } else {
            binding.lOverLay.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_unselect_edge)

            binding.tvCall.setTextColor(Color.WHITE)
            binding.tvWallpaper.setTextColor(Color.WHITE)
            binding.tvEdge.setTextColor(Color.WHITE)
            binding.imgWallpaper.setColorFilter(Color.WHITE)

        }

        // Every branch except the overlay one ends here, which resets the overlay icon to white.
        binding.imgOverlay.setColorFilter(Color.WHITE)

    }

    /**
     * Reads the lateinit adapters and settings view assigned in setupViews, so it must run after
     * that method.
     */
    override fun setupListeners() {
        viewMainEdgeLighting.viewEditTopRadius.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.viewEditBottomRadius.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.viewEdgeWith.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.viewEditSpeed.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.settingScreenBorder.view1.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.settingScreenBorder.view2.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.settingScreenBorder.view3.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.settingScreenBorder.view4.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        viewMainEdgeLighting.settingScreenBorder.view5.getHorizontalSeekbar()
            .setOnProgressChangeListener(this@EdgeFragment)
        binding.viewPickColor.imageAddColor.setOnClickListener(AddColorClickListener(this@EdgeFragment))

        // Marks the tapped swatch, saves its color strings and tells listeners to reload the color
        // list.
        colorAdapterCustom.listener = { listColor: Array<String>, position: Int ->
            colorAdapterCustom.setSelectedPosition(position)
            shareUtil.saveColorList(ArrayList<String>().apply { addAll(listColor) })
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("ACTION_UPDATE_LIST_COLOR"))

        }

        wallpaperAdapter.listener = { photoModel: PhotoModel, _: Int ->

            if (!NetworkUtils.isConnected(requireActivity())) {
                // The isFinishing check keeps a dialog from being shown over an activity that is
                // closing.
                if (!requireActivity().isFinishing) {
                    dialogNoNetwork.show()
                }
            } else {
                val settings = UiUtils.settings
                val editor = settings.prefs!!.edit()
                // The tapped photo is saved before either path below, so both the apply dialog and
                // the started service can read it.
                editor.putString(settings.photoModelKey, Gson().toJson(photoModel))
                editor.apply()
                if (EdgeLightingService.WallpaperHelper.isWallpaperRunning(
                        requireContext()
                    )
                ) {
                    if (!requireActivity().isFinishing) {
                        ApplyWallpaperDialog(requireActivity(), SetWallpaperAction(this, photoModel)).show()
                    }
                } else {
                    // Without a running live wallpaper, an interstitial is shown first, and
                    // StartEdgeServiceAction runs after it.
                    AdManager.getInstance()
                        .showInterstitial(requireActivity(), AdPlacement.interBackground, StartEdgeServiceAction(this))
                }
            }

        }

        // Mark the saved border icon as selected
        val icons = iconEdgeAdapter.items
        val savedIcon = shareUtil.getIconModel()
        // indexOf relies on IconItem equality with the saved model and gives -1 when no item
        // matches.
        val selectedIndex = icons.indexOf(savedIcon)
        val previousIndex = iconEdgeAdapter.selectedPosition
        iconEdgeAdapter.selectedPosition = selectedIndex
        // The old and new positions are both refreshed so the previous highlight is cleared as
        // well.
        iconEdgeAdapter.notifyItemChanged(previousIndex)
        iconEdgeAdapter.notifyItemChanged(iconEdgeAdapter.selectedPosition)

        iconEdgeAdapter.listener = { iconModel: IconItem, position: Int ->
            if (position == 0) {
                shareUtil.putBoolean("IS_SELECT_BORDER_ICON", false)
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(
                        Intent("ACTION_UPDATE_BORDER_ICON")
                            .putExtra("INTENT_ITEM_ICON", iconModel)
                    )
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(
                        Intent(
                            "UPDATE_ALL_UI_VIEW_EDGE"
                        )
                    )

            } else {
                // Any other position turns the icon on and stores the model as JSON before
                // broadcasting it.
                shareUtil.putBoolean("IS_SELECT_BORDER_ICON", true)
                val prefsUtil = shareUtil
                val editor = prefsUtil.prefs!!.edit()
                editor.putString(prefsUtil.iconModelKey, Gson().toJson(iconModel))
                editor.apply()
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(
                        Intent("ACTION_UPDATE_BORDER_ICON")
                            .putExtra("INTENT_ITEM_ICON", iconModel)
                    )

            }

        }

        // Each tab gets its own click listener; those listeners are expected to run the mode
        // actions above.
        binding.lEdgeWallpaper.setOnClickListener(WallpaperTabClickListener(this@EdgeFragment))

        binding.lOverLay.setOnClickListener(EdgeOverlayClickListener(this@EdgeFragment))

        binding.lOnComingCall.setOnClickListener(ComingCallClickListener(this@EdgeFragment))

        // The first and third palette images share one listener type, told apart by indexes 0 and
        // 2. The second image uses a tab-select listener instead.
        binding.viewPickColor.imageFirst.setOnClickListener(PaletteClickListener(this@EdgeFragment, 0))

        binding.viewPickColor.imageSecond.setOnClickListener(TabSelectClickListener(this@EdgeFragment))

        binding.viewPickColor.imageThird.setOnClickListener(PaletteClickListener(this@EdgeFragment, 2))

        binding.viewPickColor.linearFourth.setOnClickListener(ApplyCustomColorsClickListener(this@EdgeFragment))

    }



    /**
     * A do-nothing callback, passed to NoNetworkDialog in setupViews.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }


    /**
     * Requests the overlay permission through the fragment's context; it behaves the same as
     * ClearEdgeStateAltAction.
     */
    class ClearEdgeStateAction(private val fragment: EdgeFragment) : () -> Unit {
        override fun invoke() {
            UiUtils.requestOverlayPermission(fragment.requireContext())
        }
    }

    /**
     * Copies each delivered wallpaper list into the adapter, replacing what was there before.
     */
    private class WallpaperListObserver(private val fragment: EdgeFragment) : Observer<Resource<DataModel>> {
        override fun onChanged(resource: Resource<DataModel>) {
            // Only the status whose ordinal is 1 is handled; every other status leaves the list
            // unchanged.
            if (resource.status.ordinal == 1) {
                val listData = resource.data?.listData
                // A missing list keeps the current items instead of clearing them.
                if (listData != null) {
                    fragment.wallpaperAdapter.items.apply {
                        clear()
                        addAll(listData)
                    }
                    fragment.wallpaperAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
