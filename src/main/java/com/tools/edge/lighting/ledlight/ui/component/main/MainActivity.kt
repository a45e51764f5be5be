/*
 * Hosts a two-page pager with an EdgeGradientView drawn in the edge container, and applies
 * edge-lighting settings that arrive as broadcasts. setupViews builds the view and pager, starts a
 * wallpaper task, and loads a banner and interstitials when their remote-config flags are on.
 * setupListeners wires the tab buttons and registers the inner receiver for eight actions. Each
 * receiver branch writes a value onto viewEdge.viewGradient and sends UPDATE_ALL_UI_VIEW_EDGE so
 * other listeners can refresh. The receiver reads viewEdge, which setupViews assigns, so no action
 * may arrive before setupViews has run.
 */
package com.tools.edge.lighting.ledlight.ui.component.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ads.jp.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tools.edge.lighting.ledlight.R
import app.dialogs.ExitAppDialog
import app.jalnetor.ui.EdgeFragment
import broadcast.BroadcastHelper as BroadcastRegistrar
import app.network.UiUtils
import app.network.ConnectionLiveData
import app.ui.EdgeGradientView
import app.wallpaper.LiveWallpaperFragment
import ads.AdManager
import adsdk.AdSdk
import network.NetworkUtils
import adpreload.AdPreloader
import ne.ConsentManager as AdConfig
import ads.AdPlacement
import ads.BannerAdCallback
import ads.BackgroundAdCallback
import ads.FunctionAdCallback
import ads.WallpaperAdCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import main.InjectableActivity
import main.ViewPagerAdapter
import main.StartupRunnable
import main.PageBackClickListener
import main.PageForwardClickListener
import main.OpenSettingsClickListener
import main.WallpaperTask
import ze.PermissionRationale
import adtracking.AdTracker
import adtracking.BannerAdListener
import model.IconItem
import items.ItemList as EdgeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.binding.MainBaseBinding

class MainActivity : InjectableActivity<MainBaseBinding>() {
    /**
     * One receiver instance serves all eight registrations in setupListeners and the unregister
     * call in onDestroy.
     */
    private val receiver = UpdateActionReceiver()
    // update UI when change some properties of Edge View
    inner class UpdateActionReceiver : BroadcastReceiver() {
        // The action is read with !!, so a null action throws. An empty action returns at once,
        // and an action matching no branch does nothing.
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action!!.isEmpty() -> return
                else -> when (intent.action) {
                    "INTENT_ACTION_UPDATE_ITEM_EDGE" -> {
                        // On API 33 (TIRAMISU) and later the typed getSerializableExtra overload
                        // is used; older versions use the untyped call with a safe cast. On either
                        // path a missing or wrong-typed extra gives null, and the branch then does
                        // nothing.
                        val most = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("INTENT_ITEM_EDGE", EdgeItem::class.java)
                        else (intent.getSerializableExtra("INTENT_ITEM_EDGE") as? EdgeItem)
                        most?.let{
                            // Replaces the item the gradient view works from; the rebroadcast
                            // after it lets UPDATE_ALL_UI_VIEW_EDGE listeners pick up the change.
                            viewEdge.viewGradient.myItem=it
                            LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        }
                    }
                    "ACTION_UPDATE_LIST_COLOR"->{
                        // The colour list comes from UiUtils.settings, not the intent, so it must be
                        // saved before this action is sent.
                        viewEdge.viewGradient.listColor=UiUtils.settings.colorList
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                    }
                    "ACTION_UPDATE_BORDER_ICON" -> {
                        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("INTENT_ITEM_ICON", IconItem::class.java)
                        else (intent.getSerializableExtra("INTENT_ITEM_ICON") as? IconItem)
                        // The icon is not stored anywhere; a non-null extra only triggers
                        // refresh().
                        icon?.let{
                            viewEdge.viewGradient.refresh()
                        }
                        // This branch sends UPDATE_ALL_UI_VIEW_EDGE both locally and as a
                        // system-wide broadcast. It sends both even when the icon extra was
                        // missing.
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        this@MainActivity.sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                    }
                    "ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE"->{
                        // A missing extra defaults to 10f, so a sender that gives only the width
                        // still gets a height of 10.
                        val wDrop = intent.getFloatExtra("INTENT_KEY_WATER_DROP_CIRCLE_WIDTH", 10f)
                        val hDrop = intent.getFloatExtra("INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT", 10f)
                        // LocalBroadcastManager.sendBroadcast queues delivery on the main looper
                        // instead of calling receivers at once. The st3 fields set just below are
                        // therefore in place before listeners run, even though the broadcast is
                        // sent first.
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.st3SizeW=wDrop
                        viewEdge.viewGradient.st3SizeH=hDrop
                    }
                    "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN"->{
                        // Positions are Ints and default to 10 when the extra is missing. The
                        // sizes in the other branches are Floats.
                        val w = intent.getIntExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", 10)
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.st3Left=(w)
                    }
                    "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN"->{
                        val h = intent.getIntExtra("INTENT_KEY_WATER_DROP_POSITION_ON_HEIGHT_SCREEN", 10)
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.st3Down=(h)
                    }
                    "ACTION_UPDATE_SIZE_WIDTH_WATER_DROP_HOLE"->{
                        // Unlike the circle action, this action and the height action each change
                        // only one dimension and leave the other as it was.
                        val w = intent.getFloatExtra("INTENT_KEY_WIDTH_WATER_DROP_HOLE", 10f)
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.st3SizeW=(w)
                    }
                    "ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE"->{
                        val h = intent.getFloatExtra("INTENT_KEY_HEIGHT_WATER_DROP_HOLE", 10f)
                        LocalBroadcaster.getInstance(this@MainActivity).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.st3SizeH=(h)
                    }
                }
            }
        }
    }

    /**
     * The two fragments are added to the adapter in a fixed order: index 0 is the edge fragment
     * and index 1 is the wallpaper fragment. The tab styling in onPageSelected depends on that
     * order.
     */
    private lateinit var liveWallpaperFragment: LiveWallpaperFragment
    private lateinit var edgeLightingFragment: EdgeFragment
    /**
     * Assigned only when the fragment manager's state is not saved, so reading it on any other
     * path throws for an uninitialized lateinit.
     */
    private lateinit var viewPagerMainAdapter: ViewPagerAdapter
    private var exitDialog: ExitAppDialog?=null// show dialog when user press back button
    private var localBroadcastManager: BroadcastRegistrar? = null // registers the receiver for the edge view update actions
    /**
     * Created in setupViews and read by every receiver branch.
     */
    private lateinit var viewEdge: EdgeGradientView

    override fun getLayoutId(): Int =R.layout.activity_main // id layout

    override fun setupViews() {
        // consent not confirmed yet
        if (!prefs.getBoolean("key_confirm_consent", false)) {
            // The delayed startup runnable is posted only when consent is not yet confirmed, the
            // user is not flagged global, and the device is connected.
            if (!prefs.getBoolean("key_is_user_global", false) && NetworkUtils.isConnected(this) && !NetworkUtils.isConnected(this).equals("off")){
                Handler(Looper.getMainLooper()).postDelayed(StartupRunnable(this), 5000)
            }
        }
        AdSdk.init(this)// init AdSdk
        val settings = UiUtils.settings
        // The flag is written once, on the first run where it reads false, and left unchanged
        // after that.
        val isFirst = settings.getBoolean("IS_FIRST_SHOW_ADS")
        if (!isFirst) {
            settings.putBoolean("IS_FIRST_SHOW_ADS", true)
        }
        // Set back to false in onDestroy.
        isActivityAlive = true

        // Dispatchers.Main posts the work, so the current wallpaper is saved after setupViews
        // returns, on the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // The cast lets the WallpaperTask instance be passed as the block for withContext. Its
            // result is discarded.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, WallpaperTask(this@MainActivity, null) as suspend CoroutineScope.() -> Any)
        }

        liveWallpaperFragment=LiveWallpaperFragment()
        edgeLightingFragment=EdgeFragment()
        viewEdge= EdgeGradientView(this)
        // The gradient view fills the container in both directions.
        mBinding.edgeContainer.addView(viewEdge,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // When state is already saved, the adapter is not created and the pager is left without
        // one.
        if (!supportFragmentManager.isStateSaved) {
            viewPagerMainAdapter= supportFragmentManager
                .let { ViewPagerAdapter(it,lifecycle) }
            viewPagerMainAdapter.fragments.add(edgeLightingFragment)
            viewPagerMainAdapter.fragments.add(liveWallpaperFragment)
            mBinding.pager.adapter = viewPagerMainAdapter
            // With only two pages, a limit of 2 keeps both fragments created while the user
            // switches tabs.
            mBinding.pager.offscreenPageLimit = 2
            mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page 0 highlights the title tab and any other page highlights the subtitle
                    // tab. Each tab gets the bgr_items_tab background and black text, while the
                    // other tab gets a transparent background and white text.
                    if (position==0){
                        mBinding.title.setBackgroundResource(R.drawable.bgr_items_tab)
                        mBinding.title.setTextColor(Color.BLACK)
                        mBinding.subtitle.setBackgroundColor(Color.TRANSPARENT)
                        mBinding.subtitle.setTextColor(Color.WHITE)
                    }else{
                        mBinding.subtitle.setBackgroundResource(R.drawable.bgr_items_tab)
                        mBinding.subtitle.setTextColor(Color.BLACK)
                        mBinding.title.setBackgroundColor(Color.TRANSPARENT)
                        mBinding.title.setTextColor(Color.WHITE)
                    }
                }
            })

        }
        // init banner
        val frBanner: ViewGroup = mBinding.frBanner
        // Every remote flag here is read the same way. It is false when the remote config is not
        // ready or the read throws, so each ad placement stays off by default.
        val isBannerHomeOn = try {
            if (AdConfig.isRemoteConfigReady) AdConfig.remoteConfig.getBoolean("Banner_home") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // The banner is requested only when the device is connected and Banner_home is on.
        // Otherwise frBanner is emptied.
        if (NetworkUtils.isConnected(this) && isBannerHomeOn) {
            val adManager = AdManager.getInstance()
            val bannerCallback = BannerAdCallback()
            val adTracker = AdTracker.getInstance()
            val tag = adManager.config.tag
            val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)!!
            val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!
            // The unit id is reported through AdTracker.notifyTestAdId only when it appears in the
            // list_id_test array.
            if (resources.getStringArray(R.array.list_id_test).contains("BANNER_HOME_AD_UNIT_ID")) {
                AdTracker.notifyTestAdId(this, 2, "BANNER_HOME_AD_UNIT_ID")
            }
            AdPreloader.getInstance()
            // The shimmer acts as a placeholder until the banner listener handles the load result.
            shimmerContainer.visibility = View.VISIBLE
            shimmerContainer.startShimmer()
            try {
                val adView = AdView(this)
                adView.adUnitId = "BANNER_HOME_AD_UNIT_ID"
                bannerContainer.addView(adView)
                val display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                // Adaptive banner width in dp is screen pixels divided by density. For example,
                // 1080 px at density 2.75 gives 392 dp.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (outMetrics.widthPixels / outMetrics.density).toInt())
                // Converts the ad height from dp to pixels and rounds by adding 0.5 before
                // truncating. For example, 60 dp at density 2.75 gives 165.5, which becomes 165
                // px.
                shimmerContainer.layoutParams.height = (adSize.height
                        * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val builder = AdRequest.Builder()
                val extras = Bundle()
                // The AdMob "collapsible" extra with value "bottom" requests a collapsible banner
                // anchored at the bottom.
                extras.putString("collapsible", "bottom")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                adView.loadAd(builder.build())
                // The listener receives the shimmer, the container and the AdView, so it can swap
                // the placeholder for the loaded ad.
                adView.adListener = BannerAdListener(adTracker, shimmerContainer, bannerContainer, bannerCallback, adView, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            frBanner.removeAllViews()
        }
        //init open ad
        val isOpenResumeOn = try {
            if (AdConfig.isRemoteConfigReady) AdConfig.remoteConfig.getBoolean("open_resume") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isOpenResumeOn) {
            AppOpenManager.h().i = true
        }
        // preload interstitial ads
        if (PermissionRationale.check(this)) {
            val isInterWallpaperOn = try {
                if (AdConfig.isRemoteConfigReady) AdConfig.remoteConfig.getBoolean("inter_wallpaper") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Each interstitial load is skipped when its AdPlacement slot already holds a value.
            if (isInterWallpaperOn && AdPlacement.interWallpaper == null) {
                AdManager.getInstance().loadInterstitial(this, "INTER_WALLPAPER_AD_UNIT_ID", WallpaperAdCallback())
            }
            val isInterBackgroundOn = try {
                if (AdConfig.isRemoteConfigReady) AdConfig.remoteConfig.getBoolean("inter_background") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isInterBackgroundOn && AdPlacement.interBackground == null) {
                AdManager.getInstance().loadInterstitial(this, "INTER_BACKGROUND_AD_UNIT_ID", BackgroundAdCallback())
            }
        }
        val isInterFunctionOn = try {
            if (AdConfig.isRemoteConfigReady) AdConfig.remoteConfig.getBoolean("Inter_function") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isInterFunctionOn && AdPlacement.interFunction == null) {
            AdManager.getInstance().loadInterstitial(this, "INTER_FUNCTION_AD_UNIT_ID", FunctionAdCallback())
        }
        // The dialog is created last, so onBackPressed does nothing until setupViews has finished.
        exitDialog= ExitAppDialog(this)
    }
    override fun setupListeners() {
        // The title tab and subtitle tab get separate back and forward listeners; the settings
        // icon gets its own listener.
        mBinding.title.setOnClickListener (PageBackClickListener(this@MainActivity))
        mBinding.subtitle.setOnClickListener (PageForwardClickListener(this@MainActivity))
        mBinding.icon.setOnClickListener (OpenSettingsClickListener(this@MainActivity))

        // register broadcast to listening some action change from UI Activity function
        localBroadcastManager = BroadcastRegistrar()
        // These eight actions match the branches in UpdateActionReceiver.onReceive. An action with
        // a branch but no registration here would never be delivered.
        localBroadcastManager?.run { register(this@MainActivity, "INTENT_ACTION_UPDATE_ITEM_EDGE", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_LIST_COLOR", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_BORDER_ICON", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_SIZE_WIDTH_WATER_DROP_HOLE", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN", receiver) }
        localBroadcastManager?.run { register(this@MainActivity, "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN", receiver) }

    }


    /**
     * super is never called, so back never closes the activity directly. It only shows the exit
     * dialog, and only when the dialog is not already showing.
     */
    override fun onBackPressed() {
        exitDialog?.apply {
            if (!isShowing){
                show()
            }
        }

    }
    override fun onDestroy() {
        isActivityAlive=false
        // The receiver is removed through LocalBroadcastManager before super.onDestroy.
        LocalBroadcaster.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // A new ConnectionLiveData is created and observed on every resume, with the activity as
        // the lifecycle owner.
        val connectionLiveData = ConnectionLiveData(this@MainActivity)
        connectionLiveData.observe(this@MainActivity) {
            // Each connectivity value is passed to NetworkStateLogger's invoke.
            NetworkStateLogger(it)
        }
    }
    companion object{
        /**
         * Shared through the companion object, so other code can read it without a reference to
         * the activity.
         */
        var isActivityAlive:Boolean=false
    }
}
