/*
 * Runs a four-page onboarding pager with dot indicators, a next/get-started button and a native ad
 * slot, then sends the user to the main screen or the permission screen. setupViews picks which ad
 * load to start from the network state and the IS_FIRST_SHOW_ADS setting, sets up the pager and
 * its transformers, and fills the adapter. The page-change callback keeps currentPage, the dots,
 * the button label and the ad slot in step with the selected page. On the last page it starts a
 * fresh ad load. The click listeners receive this activity, and startNextScreen stores the
 * onboarding flag before handing off to startScreenAfterOnBoarding, which picks the destination
 * from granted permissions.
 */
package com.tools.edge.lighting.ledlight.ui.component.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer

import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity

import base.BaseBindingActivity
import onboarding.FirstAdCallback
import onboarding.SecondAdCallback
import onboarding.ThirdAdCallback
import onboarding.FourthAdCallback
import onboarding.OnBoardingPageTransformer
import onboarding.NextClickListener
import onboarding.SkipClickListener

import app.ui.binding.OnboardingBaseBinding

import app.network.UiUtils

import ads.AdManager

import network.NetworkUtils

import ext.ViewUtils

import model.OnBoardingItem

import adapters.OnBoardingAdapter

class OnBoardingActivity : BaseBindingActivity<OnboardingBaseBinding>() {
    /**
     * Created in setupViews. The adapter?.let block further down does nothing while this is still
     * null.
     */
    var adapter: OnBoardingAdapter? = null

    companion object{
        const val DEFAULT_PAGE = 0
    }

    /**
     * Holds the last position reported by onPageSelected. Before any selection it is 0, the first
     * page.
     */
    var currentPage = DEFAULT_PAGE

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun setupViews() {
        // The ad load is chosen by network and setting. Connected with the flag true uses
        // FirstAdCallback. Connected with the flag false uses SecondAdCallback. Offline starts no
        // load and empties the ad container.
        if (NetworkUtils.isConnected(this@OnBoardingActivity) &&
            UiUtils.settings.getBoolean("IS_FIRST_SHOW_ADS")
        ) {
            AdManager.getInstance().loadNative(
                this@OnBoardingActivity,
                "YOUR_NATIVE_AD_UNIT_ID_1",
                R.layout.layout_native_new_onboarding,
                FirstAdCallback(this@OnBoardingActivity)
            )
        } else {
            if (NetworkUtils.isConnected(this@OnBoardingActivity) &&
                !UiUtils.settings.getBoolean("IS_FIRST_SHOW_ADS")
            ) {
                AdManager.getInstance().loadNative(
                    this@OnBoardingActivity,
                    "YOUR_NATIVE_AD_UNIT_ID_2",
                    R.layout.layout_native_new_onboarding,
                    SecondAdCallback(this@OnBoardingActivity)
                )
            } else {
                // The container stays empty, but onPageSelected still toggles its visibility on
                // pages 0 and 3.
                mBinding.frAds.removeAllViews()
            }
        }

        // Sets the initial label before any page callback has run.
        mBinding.title.text = getString(R.string.next)
        adapter = OnBoardingAdapter()
        mBinding.pager.apply {
            adapter = this@OnBoardingActivity.adapter
            // Turning off clipping lets neighbouring pages and the transformed page content draw
            // past the pager's padding instead of being cut off.
            clipToPadding = false
            clipChildren = false
            // A limit of 4 is enough to keep all four onboarding pages attached at once.
            offscreenPageLimit = 4
            // Child 0 of ViewPager2 is its internal RecyclerView, so the overscroll glow is set
            // there, not on the pager.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        }

        // Both transformers run on every page during scrolling, the 40-pixel MarginPageTransformer
        // first and then OnBoardingPageTransformer.
        val transformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            addTransformer(OnBoardingPageTransformer())
        }
        mBinding.pager.setPageTransformer(transformer)

        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Each branch selects exactly one dot. Pages 0 and 3 show the ad slot and pages 1
                // and 2 hide it. Only page 3 switches the label to get_started and reloads an ad.
                // A position outside 0..3 changes nothing.
                when (position) {
                    0 -> {
                        currentPage = 0
                        mBinding.title.text = getString(R.string.next)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot4.setImageResource(R.drawable.ic_view_un_select)
                        ViewUtils.visible(mBinding.frAds)
                    }

                    1 -> {
                        currentPage = 1
                        mBinding.title.text = getString(R.string.next)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_select)
                        mBinding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot4.setImageResource(R.drawable.ic_view_un_select)
                        ViewUtils.gone(mBinding.frAds)
                    }

                    2 -> {
                        currentPage = 2
                        mBinding.title.text = getString(R.string.next)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot3.setImageResource(R.drawable.ic_view_select)
                        mBinding.dot4.setImageResource(R.drawable.ic_view_un_select)
                        ViewUtils.gone(mBinding.frAds)
                    }

                    3 -> {
                        currentPage = 3
                        mBinding.title.text = getString(R.string.get_started)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot4.setImageResource(R.drawable.ic_view_select)
                        ViewUtils.visible(mBinding.frAds)
                        // Repeats the choice made in setupViews with the third and fourth
                        // callbacks. It runs on every selection of page 3, so swiping away and
                        // back starts another load each time.
                        if (NetworkUtils.isConnected(this@OnBoardingActivity) &&
                            UiUtils.settings.getBoolean("IS_FIRST_SHOW_ADS")
                        ) {
                            AdManager.getInstance().loadNative(
                                this@OnBoardingActivity,
                                "YOUR_NATIVE_AD_UNIT_ID_3",
                                R.layout.layout_native_new_onboarding,
                                ThirdAdCallback(this@OnBoardingActivity)
                            )
                        } else {
                            if (NetworkUtils.isConnected(this@OnBoardingActivity) &&
                                !UiUtils.settings.getBoolean("IS_FIRST_SHOW_ADS")
                            ) {
                                AdManager.getInstance().loadNative(
                                    this@OnBoardingActivity,
                                    "YOUR_NATIVE_AD_UNIT_ID_4",
                                    R.layout.layout_native_new_onboarding,
                                    FourthAdCallback(this@OnBoardingActivity)
                                )
                            } else {
                                mBinding.frAds.removeAllViews()
                            }
                        }                    }
                }
            }
        })

        // The list order fixes the page positions. With four items, positions 0..3 match the four
        // branches in onPageSelected.
        val listItem = ArrayList<OnBoardingItem>().apply {
            add(OnBoardingItem(R.drawable.ob1, R.string.title_ob1, R.string.app_name ))
            add(OnBoardingItem(R.drawable.ob2, R.string.title_ob2, R.string.app_name))
            add(OnBoardingItem(R.drawable.ob3, R.string.title_ob3, R.string.app_name))
            add(OnBoardingItem(R.drawable.ob4, R.string.title_ob4, R.string.app_name))
        }

        adapter?.let {
            // Clearing first means a second setupViews call replaces the items rather than
            // doubling them to eight. The whole list changes, hence notifyDataSetChanged.
            it.items.clear()
            it.items.addAll(listItem)
            it.notifyDataSetChanged()
        }
    }

    override fun setupListeners() {
        // title doubles as the next/get-started button. Both listeners are handed this activity.
        mBinding.title.setOnClickListener(NextClickListener(this))
        mBinding.subtitle.setOnClickListener(SkipClickListener(this))
    }

    /** Marks onboarding done, then opens the screen that follows it. */
    fun startNextScreen() {
        // The flag is written before navigating. apply updates the in-memory prefs at once and
        // writes to disk in the background.
        prefs.edit().putBoolean("KEY_FIRST_ON_BOARDING", true).apply()
        startScreenAfterOnBoarding()
    }
}

/**
 * Goes to MainActivity only when READ_PHONE_STATE and the storage permission are both granted,
 * otherwise to PermissionActivity. The storage check is READ_EXTERNAL_STORAGE below API 33 and
 * READ_MEDIA_IMAGES from 33 on. Example: on API 34 with phone state granted but images denied, the
 * user lands on PermissionActivity.
 */
fun Activity.startScreenAfterOnBoarding() {
    val isReadPhokeState =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
    val isReadStorage = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        val isReadExternalStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        isReadExternalStorage == PackageManager.PERMISSION_GRANTED
    } else {
        val isReadMediaImage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        isReadMediaImage == PackageManager.PERMISSION_GRANTED
    }
    if (isReadPhokeState == PackageManager.PERMISSION_GRANTED && isReadStorage) {
        Intent(this, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK ends the current task, so Back cannot return to the calling
            // screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The tracking extra always names OnBoardingActivity, whichever Activity calls this
            // extension.
            putExtra("key_tracking_screen_from", OnBoardingActivity::class.java.simpleName)
        }.also { startActivity(it) }
    } else {
        Intent(this, PermissionActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("key_tracking_screen_from", OnBoardingActivity::class.java.simpleName)
        }.also { startActivity(it) }
    }
}
