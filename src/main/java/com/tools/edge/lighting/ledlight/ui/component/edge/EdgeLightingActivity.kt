/*
 * Edits the saved edge-lighting config with sliders and a colour list, and previews each change
 * live. onCreate loads the config and colours from SettingsPrefs, seeds three default colours when
 * the list is empty, and turns stored pixel values into slider positions. It then registers this
 * activity on every slider. onProgressChanged maps positions back to pixels as fractions of the
 * screen width and pushes the config to the gradient preview. onControlReleased then stores it as
 * JSON. positionViewBorder chooses which border fields the slider group controls: 1, 4, or
 * anything else.
 */
package com.tools.edge.lighting.ledlight.ui.component.edge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.tools.edge.lighting.ledlight.app.GlobalApp

import adapter.ColorAdapter
import colorpicker.ColorSettingsListener
import items.ItemList as MyItem
import seekbar.ProgressChangeListener
import setting.BackClickListener
import setting.ColorPickedListener
import setting.DoneClickListener
import edge.BaseSettingActivity as EdgeSettingView
import setting.SettingOnclickListener
import app.network.SettingsPrefs
import app.network.UiUtils
import base.withSavedLanguage

class EdgeLightingActivity : AppCompatActivity(), ColorSettingsListener, ProgressChangeListener {


    /**
     * Screen width from GlobalApp; every slider's maximum is a fraction of it.
     */
    private var viewSize = 0
    lateinit var shareUtil: SettingsPrefs
    /**
     * The one config object that the slider handlers change, the preview shows and saveSettings
     * serializes; every use dereferences it with !!.
     */
    private var lightingConfig: MyItem? = null
    private lateinit var viewMainSetting: EdgeSettingView
    private var colorAdapter: ColorAdapter? = null
    /**
     * Hex colour strings; after onCreate the adapter holds this same list, so additions show once
     * the adapter is notified.
     */
    lateinit var stringColor: ArrayList<String>
    private var settingsChanged: Boolean = false

    /**
     * The saved language is applied to the base context before super, so resources resolve in that
     * locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(withSavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewSize = GlobalApp.screenWidth

         stringColor = ArrayList()
        shareUtil = UiUtils.settings
        lightingConfig = shareUtil.myItems
        stringColor = shareUtil.colorList
        val edgeSettingView= EdgeSettingView(this)
        edgeSettingView.txtEdit.setOnClickListener { v: View? -> settingsChanged = true }
        viewMainSetting = edgeSettingView
        // Defaults are saved first and then read back from prefs, so the list in memory matches
        // what is stored.
        if (stringColor.size == 0) {
            val list: ArrayList<String> = ArrayList()
            list.add("#04FB49")
            list.add("#FFC700")
            list.add("#FF493E")
            shareUtil.saveColorList(list)
            stringColor.clear()
            stringColor.addAll(shareUtil.colorList)
        }
        viewMainSetting.setVisibility(View.VISIBLE)
        viewMainSetting.viewEdge.visibility = View.VISIBLE
        setContentView(viewMainSetting)
        viewMainSetting.onclick = SettingOnclickListener(this)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ColorAdapter()
        colorAdapter = adapter
        // The adapter gets the same list instance, not a copy.
        adapter.colors = stringColor
        adapter.notifyDataSetChanged()
        viewMainSetting.recyclerViewColor.setLayoutManager(linearLayoutManager)
        viewMainSetting.recyclerViewColor.setAdapter(colorAdapter)
        colorAdapter!!.listener = ColorPickedListener(this)
        // Maximums for the hole-radius and notch-radius sliders in onCreate, here divided as
        // floats; e.g. width 1080 gives 216 and 108.
        val fifthWidth = viewSize.toFloat()/5.0f
        val tenthWidth = viewSize.toFloat()/10.0f
        // Seekbar position is 100 * value / maximum, the inverse of onProgressChanged. E.g. width
        // 1080 gives maximum 1080/7 ≈ 154.3, so radiusTop 77 shows as 49. Requires
        // shareUtil.myItems to be non-null.
        viewMainSetting.viewEditTopRadius.horizontalSeekbar.setPosition((100 * lightingConfig!!.radiusTop / (viewSize.toFloat() / 7.0f)).toInt())
        viewMainSetting.viewEditBottomRadius.horizontalSeekbar.setPosition((100 * lightingConfig!!.radiusBottom / (viewSize.toFloat() / 7.0f)).toInt())
        // Inverses of the handlers: position is strokeWidth * 2 and speed * 10, e.g. strokeWidth
        // 5.5 shows as 11 and speed 3 as 30.
        viewMainSetting.viewEdgeWith.horizontalSeekbar.setPosition((lightingConfig!!.strokeWidth * 2).toInt())
        viewMainSetting.viewEditSpeed.horizontalSeekbar.setPosition(lightingConfig!!.speed * 10)
        // Layout 1 uses only view1, for notchTop with maximum width/2. Layout 4 maps five sliders
        // to notch top, bottom, height and two radii. Any other value maps three sliders to hole
        // X, Y and radius.
        if (viewMainSetting.positionViewBorder == 1) {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setPosition((100 * lightingConfig!!.notchTop / (viewSize.toFloat() / 2.0f)).toInt())
        } else if (viewMainSetting.positionViewBorder == 4) {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setPosition((100 * lightingConfig!!.notchTop / (viewSize.toFloat() / 3.0f)).toInt())
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setPosition((100 * lightingConfig!!.notchBottom / (viewSize.toFloat() / 4.0f)).toInt())
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setPosition((100 * lightingConfig!!.notchHeight / (viewSize.toFloat() / 8.0f)).toInt())
            viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.setPosition((100 * lightingConfig!!.notchRadiusTop / tenthWidth).toInt())
            viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.setPosition((100 * lightingConfig!!.notchRadiusBottom / tenthWidth).toInt())
        } else {
            // Hole position maximum is two thirds of the width, e.g. 1080 gives 720, so holeX 360
            // shows as 50.
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setPosition((100 * lightingConfig!!.holeX / ((viewSize.toFloat() * 2.0f) / 3.0f)).toInt())
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setPosition((100 * lightingConfig!!.holeY / ((viewSize.toFloat() * 2.0f) / 3.0f)).toInt())
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setPosition((100 * lightingConfig!!.holeRadius / fifthWidth).toInt())
        }
        // Positions are all set before this activity is registered as listener.
        viewMainSetting.viewEditTopRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.viewEditBottomRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.viewEdgeWith.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.viewEditSpeed.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.setOnProgressChangeListener(this)
        val intent = Intent()
        viewMainSetting.imgDone.setOnClickListener(DoneClickListener(this, intent))
        viewMainSetting.imgBack.setOnClickListener(BackClickListener(this))

    }

    override fun onPresetSelected() {

    }

    /**
     * Integer.toHexString drops leading zeros, so opaque colours give eight digits, e.g.
     * 0xFFFF0000 becomes "#ffff0000". Duplicates are kept. The list is saved at once, then the
     * adapter and preview get the whole list.
     */
    override fun onColorPicked(color: Int) {
        stringColor.add("#" + Integer.toHexString(color))
        shareUtil.saveColorList(stringColor)
        val adapter = colorAdapter!!
        adapter.colors = stringColor
        adapter.notifyDataSetChanged()
        viewMainSetting.viewEdge.viewGradient.setListColor(stringColor)
    }



    /**
     * Finds the slider by comparing views, writes one field and refreshes the preview. Nothing is
     * stored until onControlReleased calls saveSettings.
     */
    override fun onProgressChanged(view: View?, progress: Int) {
        // Maximums for the line sliders; fifthWidth and tenthWidth divide viewSize as integers
        // before converting to float.
        val twoThirdsWidth: Float = ((viewSize.toFloat() * 2.0f) / 3.0f)

        val fifthWidth=  ((viewSize / 5).toFloat())
        val tenthWidth = ((viewSize / 10).toFloat())
        if (view == viewMainSetting.viewEditTopRadius.horizontalSeekbar) {
            // E.g. width 1080 and progress 49 give 1080/7 * 0.49 ≈ 75.6 for radiusTop.
            lightingConfig!!.radiusTop = viewSize.toFloat() / 7.0f * progress.toFloat() / 100.0f
        } else if (view == viewMainSetting.viewEditBottomRadius.horizontalSeekbar) {
            lightingConfig!!.radiusBottom = viewSize.toFloat() / 7.0f * progress.toFloat() / 100.0f

        } else if (view == viewMainSetting.viewEdgeWith.horizontalSeekbar) {
            // Position 0 is ignored, so this slider never sets strokeWidth to 0.
            if (progress == 0) return
            lightingConfig!!.strokeWidth = progress.toFloat() / 2.0f
        } else if (view == viewMainSetting.viewEditSpeed.horizontalSeekbar) {
            // Integer division maps positions 10–19 to speed 1 and 20–29 to 2, e.g. 35 gives 3,
            // and the preview gets the same value; positions below 10 change nothing.
            if (progress < 10) return
            lightingConfig!!.speed = progress / 10
            viewMainSetting.viewEdge.viewGradient.setSpeedGradient(progress / 10)
        } else if (view == viewMainSetting.settingScreenBorder.view1.horizontalSeekbar) {
            when (viewMainSetting.positionViewBorder) {
                // notchTop's maximum is width/2 in layout 1 and width/3 in layout 4.
                1 -> lightingConfig!!.notchTop = viewSize / 2.0f * progress.toFloat() / 100

                4 -> lightingConfig!!.notchTop = viewSize / 3.0f * progress.toFloat() / 100

                else -> lightingConfig!!.holeX = twoThirdsWidth * progress.toFloat() / 100
            }
        } else if (view == viewMainSetting.settingScreenBorder.view2.horizontalSeekbar) {
            // In this handler only layout 3 writes the line radius; every other layout writes
            // notchBottom.
            if (viewMainSetting.positionViewBorder == 3) {
                lightingConfig!!.holeY = twoThirdsWidth * progress.toFloat() / 100
            } else {
                // notchBottom's maximum is width/4; notchHeight's below is width/8.
                lightingConfig!!.notchBottom = viewSize / 4.0f * progress.toFloat() / 100
            }
        } else if (view == viewMainSetting.settingScreenBorder.view3.horizontalSeekbar) {
            if (viewMainSetting.positionViewBorder == 3) {
                // E.g. width 1080 gives a maximum of 216, so progress 50 sets holeRadius to 108.
                lightingConfig!!.holeRadius = fifthWidth * progress.toFloat() / 100
            } else {
                lightingConfig!!.notchHeight = viewSize / 8.0f * progress.toFloat() / 100
            }
        } else if (view == viewMainSetting.settingScreenBorder.view4.horizontalSeekbar) {
            // view4 and view5 write the notch radii whatever positionViewBorder is.
            lightingConfig!!.notchRadiusTop = tenthWidth * progress.toFloat() / 100
        } else if (view == viewMainSetting.settingScreenBorder.view5.horizontalSeekbar) {
            lightingConfig!!.notchRadiusBottom = tenthWidth * progress.toFloat() / 100
        }
        // Reached by every branch except the early returns, and hands the preview the same mutable
        // config object.
        viewMainSetting.viewEdge.viewGradient.setMyItem(lightingConfig)
    }

    // A released slider saves, as the edge tab does.
    override fun onControlReleased() {
        saveSettings()
    }

    /**
     * Closes without calling super and without saving; what persists is whatever the last slider
     * release wrote.
     */
    override fun onBackPressed() {

        finish()

    }


    override fun onPause() {
        super.onPause()

    }

    /**
     * Serializes the whole config with Gson under itemsKey; apply() writes in the background, and
     * prefs must be non-null.
     */
    override fun saveSettings() {
        val editor = shareUtil.prefs!!.edit()
        editor.putString(shareUtil.itemsKey, Gson().toJson(lightingConfig))
        editor.apply()
    }

    override fun onGradientChanged() {

    }
    companion object {
        const val INITIAL_VALUE = 0
    }

}
