/*
 * Builds a full-screen edge-lighting settings panel entirely in code, sizing every gap, icon and
 * text as a percentage of GlobalApp.screenWidth. The panel has a color picker area, a card of four
 * seekbars for the radii, width and speed, and a row of five screen-shape choices. Below the
 * shapes sit two overlapping panels: a border text view and a water-drop position view. The chosen
 * shape is stored as an integer position under POSITION_VIEW_SCREEN_BORDER in SettingsPrefs. The
 * constructor reads that position to restore the selection, and onClick writes it back, swaps the
 * visible panel and notifies the optional ShapeClickCallback.
 */
package edge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorUtil
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import app.network.UiUtils as App
import app.network.SettingsPrefs
import app.ui.EdgeGradientView
import app.ui.SeekbarItemView
import app.ui.WaterDropPositionView
import ext.ViewUtils
import styling.TextStyler

/**
 * Lint's resource-type check would otherwise flag the plain integer literals assigned to view ids
 * throughout the constructor.
 */
@SuppressLint("ResourceType")
class BaseSettingActivity(context: Context) : RelativeLayout(context),
    View.OnClickListener {
    var imgBack: ImageView
    var txtEdit: TextView
    var recyclerViewColor: RecyclerView
    var imageAddColor: ImageView
    var viewEditTopRadius: SeekbarItemView
    var viewEditBottomRadius: SeekbarItemView
    var viewEdgeWith: SeekbarItemView
    var viewEditSpeed: SeekbarItemView
    var imgDone: ImageView
    private val radiusSettingsLayout: LinearLayout
    /**
     * Optional listener that gets the new shape position after each tap. When it is null, onClick
     * still saves and updates the UI but notifies no one.
     */
    var onclick: ShapeClickCallback? = null
    var tvBorderSetting: TextView
    private val shapeFull: ViewScreenShape
    private val shapeWaterDrop: ViewScreenShape
    private val shapeHole: ViewScreenShape
    private val shapeNotch: ViewScreenShape
    private val shapeWaterDropUp: ViewScreenShape
    private val shapeListLayout: LinearLayout
    private val edgePanel: WaterDropPositionView
    /**
     * Position code of the selected shape, from 0 to 4, in the order of viewScreenShapesList
     * rather than the on-screen order. It is loaded from prefs in init and overwritten by onClick.
     */
    var positionViewBorder = 0
    var settingScreenBorder: ScreenBorderTextView
    var sharePreUtil: SettingsPrefs
    private val scrollView: ScrollView
    /**
     * Full-size overlay added after the scroll view, so it draws above it when shown. It starts
     * GONE, and onClick only asks its inner viewGradient to redraw.
     */
    var viewEdge: EdgeGradientView

    /**
     * Filled once in init with Full, WaterDrop, Hole, Notch and WaterDropUp, so each list index
     * equals the position code used by onClick and showPanelForPosition.
     */
    lateinit var viewScreenShapesList: ArrayList<ViewScreenShape>

    // Shows the settings panel that belongs to the selected screen shape
    fun showPanelForPosition(position: Int) {
        // Both panels share the slot below the shape row, so each branch shows at most one of
        // them. A value outside 0..4 matches no branch and leaves visibility unchanged.
        when (position) {
            // 0 is Full, which has no extra settings, so both panels are hidden.
            0 -> {
                ViewUtils.gone(edgePanel)
                ViewUtils.gone(settingScreenBorder)
            }
            1 -> {
                ViewUtils.visible(settingScreenBorder)
                ViewUtils.gone(edgePanel)
            }
            // 2 is Hole, the only position that uses the water-drop position panel instead of the
            // border text.
            2 -> {
                ViewUtils.visible(edgePanel)
                ViewUtils.gone(settingScreenBorder)
            }
            // 3 and 4 (Notch and WaterDropUp) get the same border panel as 1.
            3, 4 -> {
                ViewUtils.visible(settingScreenBorder)
                ViewUtils.gone(edgePanel)
            }
        }
    }

    init {
        // Sizes below are percentages of this width with integer division. For a width of 1080:
        // spacing 43, tenthWidth 108, iconSize 108, addButtonSize 140, rowPadding 32.
        val screenWidth = GlobalApp.screenWidth
        val spacing = screenWidth * 4 / 100
        val tenthWidth = screenWidth / 10
        val widthF = screenWidth.toFloat()
        // App is the import alias for UiUtils, so this reads the shared SettingsPrefs instance
        // used for every load and save below.
        var iSharePreUtil = App.settings
        sharePreUtil = iSharePreUtil
        this.imgBack = ImageView(context).apply {
            id = 111
            setImageResource(R.drawable.icon_back)
        }
        this.imgDone = ImageView(context).apply {
            setImageResource(R.drawable.baseline_check_24)
            setColorFilter(Color.BLACK)
        }
        val titleView = TextView(context).apply {
            TextStyler.setTextStyle(this, 5.0f * widthF / 100f, App.fontBold, Color.BLACK)
            text = context.getString(R.string.edge_lighting)
            gravity = Gravity.CENTER_VERTICAL
        }
        val iconSize = screenWidth * 10 / 100
        val relativeLayout = RelativeLayout(context).apply {
            // An explicit id lets RelativeLayout rules refer to this view. None of the layout
            // rules in this file reference it.
            id = 100
            // Back and done icons are iconSize squares at either end, with the title centered
            // between them.
            addView(imgBack, LayoutParams(iconSize, iconSize).apply {
                addRule(
                    RelativeLayout.ALIGN_PARENT_START,
                    RelativeLayout.TRUE
                )
            })
            addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE) })
            addView(imgDone, LayoutParams(iconSize, iconSize).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
        }
        val colorLabel = TextView(context).apply {
            TextStyler.setTextStyle(this, 4.4f * widthF / 100f, App.fontMedium, ColorUtil.getColor(context, R.color.color_747474))
            // The id must be set because the color row below is placed with RelativeLayout.BELOW
            // colorLabel.id, and a view without an id cannot anchor that rule.
            id = 130
            setText(R.string.edge_light_color)
        }
        this.txtEdit = TextView(context).apply {
            TextStyler.setTextStyle(this, widthF * 4.0f / 100f, App.fontMedium, ColorUtil.getColor(context, R.color.color_747474))
            text = context.getString(R.string.edit)
            id = 124141
        }
        var recyclerView2 = RecyclerView(context, null).apply {
            // Left padding is 2.5% of the width, for example 27 px at 1080. With clipToPadding
            // off, items still draw inside that padding while scrolling.
            setPadding((GlobalApp.screenWidth * 2.5f / 100f).toInt(), 0, 0, 0)
            clipToPadding = false
        }
        this.recyclerViewColor = recyclerView2
        this.imageAddColor = ImageView(context).apply {
            setImageResource(R.drawable.img_addcolor)
            // The listener gets this view so the add-color tap can act on the panel as a whole.
            setOnClickListener(AddColorClickListener(this@BaseSettingActivity))
        }
        val addButtonSize = GlobalApp.screenWidth * 13 / 100
        var relativeLayout2 = LinearLayout(context).apply {
            id = 4464889
            addView(imageAddColor, LayoutParams(addButtonSize, addButtonSize))
            addView(this@BaseSettingActivity.recyclerViewColor, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setPadding(0, spacing, 0, 0)
        }
        val relativeLayout3 = RelativeLayout(context).apply {
            id = 110
            setBackgroundResource(R.drawable.bgr_rc)
            setPadding(spacing, spacing, spacing, spacing)
            addView(colorLabel, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            })
            addView(txtEdit, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
            })
            addView(relativeLayout2, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.BELOW, colorLabel.id)
            })
        }
        val imageView = ImageView(context)
        val textView1 = TextView(context).apply {
            TextStyler.setTextStyle(this, GlobalApp.screenWidth * 4.0f / 100f, App.fontRegular, Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
        }
        var layout = RelativeLayout(context).apply {
            addView(textView1, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            })
            addView(imageView, LayoutParams((GlobalApp.screenWidth * 12) / 100, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            })
        }
        this.viewEditTopRadius = SeekbarItemView(context).apply {
            this.name.text = context.getString(R.string.top_radius)
            setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, 0, spacing, spacing)
            })
        }
        this.viewEditBottomRadius = SeekbarItemView(context).apply {
            this.name.text = context.getString(R.string.bottom_radius)
            setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, 0, spacing, spacing)
            })
        }
        this.viewEdgeWith = SeekbarItemView(context).apply {
            this.name.text = context.getString(R.string.width)
            setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, 0, spacing, spacing)
            })
        }
        this.viewEditSpeed = SeekbarItemView(context).apply {
            this.name.text = context.getString(R.string.speed)
            setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, 0, spacing, 0)
            })
        }
        // The id lets shapeListLayout be placed BELOW this column. The column's height is fixed
        // later to a third of the display height, not wrapped.
        this.radiusSettingsLayout = LinearLayout(context).apply {
            id = 9920848
            orientation = LinearLayout.VERTICAL
            addView(viewEditTopRadius)
            addView(viewEditBottomRadius)
            addView(viewEdgeWith)
            addView(viewEditSpeed)
        }
        // Five shapes at weight 1.6 and four gaps at 0.5 sum to 10. Each shape therefore takes 16%
        // of the row width and each gap 5%, for example 160 px and 50 px on a 1000 px row.
        val layoutParams2 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f)
        val layoutParams3 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f)
        val layoutParams4 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f)
        val layoutParams5 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f)
        val layoutParams6 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f)
        // 3% of the width, for example 32 px at 1080, used as the top and bottom padding of the
        // border-setting title.
        val rowPadding = screenWidth * 3 / 100
        this.tvBorderSetting = TextView(context).apply {
            setBackgroundResource(R.drawable.bgr_color_fff)
            // Needed because radiusSettingsLayout is placed BELOW tvBorderSetting.id.
            id = 1214443
            setPadding(spacing, rowPadding, spacing, rowPadding)
            TextStyler.setTextStyle(this, GlobalApp.screenWidth * 3.2f / 100f, App.fontMedium, Color.WHITE)
            text = context.getString(R.string.border_setting)
        }
        this.shapeFull = ViewScreenShape(context).apply {
            textView.text = context.getString(R.string.full)
            img.setImageResource(R.drawable.img_full)
        }
        this.shapeWaterDrop = ViewScreenShape(context).apply {
            this.textView.text = context.getString(R.string.water_drop)
            this.img.setImageResource(R.drawable.img_water)
        }
        this.shapeHole = ViewScreenShape(context).apply {
            this.textView.text = context.getString(R.string.hole)
            this.img.setImageResource(R.drawable.img_hole)
        }
        this.shapeNotch = ViewScreenShape(context).apply {
            this.textView.text = context.getString(R.string.notch)
            this.img.setImageResource(R.drawable.img_notch)
        }
        this.shapeWaterDropUp = ViewScreenShape(context).apply {
            this.textView.text = context.getString(R.string.water_drop_u)
            this.img.setImageResource(R.drawable.img_water)
        }
        // The on-screen order here is Full, WaterDrop, WaterDropUp, Hole, Notch. This differs from
        // the index order of viewScreenShapesList, so a position number is not a column number.
        this.shapeListLayout = LinearLayout(context).apply {
            id = 4654564
            orientation = LinearLayout.HORIZONTAL
            addView(shapeFull, layoutParams2)
            // Plain empty views with weight 0.5 act as the gaps between shapes.
            addView(View(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f))
            this.addView(shapeWaterDrop, layoutParams3)
            addView(View(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f))
            addView(shapeWaterDropUp, layoutParams6)
            addView(View(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f))
            addView(shapeHole, layoutParams4)
            addView(View(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f))
            addView(shapeNotch, layoutParams5)
        }
        this.edgePanel = WaterDropPositionView(context)
        this.settingScreenBorder = ScreenBorderTextView(context).apply {
            ViewUtils.gone(this)
            // Starts hidden, but its text is set right away from the saved position so the label
            // is correct once showPanelForPosition reveals it.
            setTextForView(sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER"))
        }
        val relativeLayout4 = RelativeLayout(context).apply {
            id = 1846489
            setBackgroundResource(R.drawable.bgr_items_view)
            addView(this@BaseSettingActivity.tvBorderSetting, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                // id of the enclosing container, the params have none
                id = 14524556
                setMargins((screenWidth * 5) / 100, spacing, spacing, spacing)
            })
            // The seekbar column gets a fixed height of one third of heightPixels rather than
            // WRAP_CONTENT, so its four rows must fit in that space.
            addView(radiusSettingsLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 3).apply {
                addRule(
                    RelativeLayout.BELOW, tvBorderSetting.id
                )
                setMargins(spacing, 0, spacing, 0)
            })
            addView(shapeListLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, 0, spacing, spacing)
                addRule(RelativeLayout.BELOW, radiusSettingsLayout.id)
            })
            // Both settingScreenBorder and edgePanel are placed BELOW the shape row with the same
            // margins. They overlap, and showPanelForPosition keeps only one visible.
            addView(settingScreenBorder, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.BELOW, shapeListLayout.id)
                setMargins(spacing, 0, 0, spacing)
            })
            addView(this@BaseSettingActivity.edgePanel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.BELOW, shapeListLayout.id)
                setMargins(spacing, 0, 0, spacing)
            })
        }
        val relativeLayout5 = RelativeLayout(context).apply {
            addView(relativeLayout4, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, spacing, spacing, spacing)
            })
        }
        this.scrollView = ScrollView(context).apply {
            id = 10125
            // Over-scroll glow and bounce are turned off for the scroll view.
            overScrollMode = View.OVER_SCROLL_NEVER
            addView(relativeLayout5, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // positionViewBorder is loaded from the same key that init reads again for the panel and
        // the selected shape, so all three agree at startup.
        this.positionViewBorder = sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER")
        this.viewEdge = EdgeGradientView(this.getContext()).apply {
            visibility = View.GONE
        }
        // Gives the water-drop panel a reference back to this view. This happens after edgePanel
        // has been created and added.
        this.edgePanel.setBaseSettingActivity(this)
        // Color 0 is fully transparent ARGB, so whatever lies behind this view shows through.
        setBackgroundColor(0)
        // The insertion order below fixes the position codes: Full 0, WaterDrop 1, Hole 2, Notch
        // 3, WaterDropUp 4.
        this.viewScreenShapesList = arrayListOf<ViewScreenShape>()
        this.viewScreenShapesList.add(this.shapeFull)
        this.viewScreenShapesList.add(this.shapeWaterDrop)
        this.viewScreenShapesList.add(this.shapeHole)
        this.viewScreenShapesList.add(this.shapeNotch)
        this.viewScreenShapesList.add(this.shapeWaterDropUp)
        showPanelForPosition(
            this.sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER")
        )
        val numberOfShapes = this.viewScreenShapesList.size
        // Marks the one shape whose index equals the saved position. If the saved value is outside
        // 0..4, no shape starts selected.
        for (index in 0 until numberOfShapes) {
            if (index == this.sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER")) {
                this.viewScreenShapesList[index].setShapeSelected(true)
            }
        }

        // Only the scroll view and the gradient overlay are added directly to this view.
        // Everything else is reached through the scroll view's content.
        addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // -1 is MATCH_PARENT for both width and height, so the overlay covers the whole view once
        // it is made visible.
        addView(viewEdge, LinearLayout.LayoutParams(-1, -1))
        this.shapeNotch.setOnClickListener(this)
        this.shapeWaterDrop.setOnClickListener(this)
        this.shapeWaterDropUp.setOnClickListener(this)
        this.shapeHole.setOnClickListener(this)
        this.shapeFull.setOnClickListener(this)
        // Everything is reset to fully opaque and interactive, so the panel always opens in its
        // enabled state.
        this.shapeListLayout.alpha = 1.0f
        this.radiusSettingsLayout.alpha = 1.0f
        this.recyclerViewColor.alpha = 1.0f
        this.imageAddColor.alpha = 1.0f


        shapeFull.isClickable = true
        this.shapeNotch.isClickable = true
        this.shapeHole.isClickable = true
        this.shapeWaterDrop.isClickable = true
        this.shapeWaterDropUp.isClickable = true


        this.txtEdit.isClickable = true
        this.imageAddColor.isClickable = true
        // All four seekbars in the border card are switched on. The water-drop panel's own four
        // seekbars are enabled further down.
        this.viewEditTopRadius.horizontalSeekbar.setEnableSeekbar(true)
        this.viewEditBottomRadius.horizontalSeekbar.setEnableSeekbar(true)
        this.viewEdgeWith.horizontalSeekbar.setEnableSeekbar(true)
        this.viewEditSpeed.horizontalSeekbar.setEnableSeekbar(true)
        val waterDropPositionView = this.edgePanel
        waterDropPositionView.view4.alpha = 1.0f
        waterDropPositionView.view3.alpha = 1.0f
        waterDropPositionView.view2.alpha = 1.0f
        waterDropPositionView.view1.alpha = 1.0f
        waterDropPositionView.viewControlHold.alpha = 1.0f
        // The !! operator throws a NullPointerException if tow, one, rg or imageView on the
        // water-drop panel is still null at this point in construction.
        waterDropPositionView.tow!!.alpha = 1.0f
        waterDropPositionView.one!!.alpha = 1.0f
        waterDropPositionView.textviewPos.alpha = 1.0f
        waterDropPositionView.rg!!.alpha = 1.0f
        waterDropPositionView.imageView!!.alpha = 1.0f


        // The water-drop panel's hold control and its two choice views are made enabled and
        // clickable to match the rest of the panel.
        waterDropPositionView.viewControlHold.isEnabled = true
        waterDropPositionView.tow!!.isClickable = true
        waterDropPositionView.one!!.isClickable = true
        waterDropPositionView.view1.horizontalSeekbar.setEnableSeekbar(true)
        waterDropPositionView.view2.horizontalSeekbar.setEnableSeekbar(true)
        waterDropPositionView.view3.horizontalSeekbar.setEnableSeekbar(true)
        waterDropPositionView.view4.horizontalSeekbar.setEnableSeekbar(true)

    }

    override fun onClick(view: View?) {
        // All five shapes are cleared first and then the tapped one is marked, so exactly one
        // stays selected. The cast throws if view is null or not a ViewScreenShape. Only the five
        // shape views register this listener.
        for (viewScreenShape in this.viewScreenShapesList) {
            viewScreenShape.setShapeSelected(false)
        }
        (view as ViewScreenShape).setShapeSelected(true)


        // The match is by view instance, and WaterDropUp falls through to else. For example, a tap
        // on Hole, the fourth item on screen, gives 2.
        val selectedPosition = when (view) {
            shapeFull -> 0
            shapeWaterDrop -> 1
            shapeHole -> 2
            shapeNotch -> 3
            else -> 4
        }
        this.positionViewBorder = selectedPosition
        // The position is persisted before the UI is updated, so the next construction of this
        // panel restores the same shape.
        this.sharePreUtil.putInt(this.positionViewBorder, "POSITION_VIEW_SCREEN_BORDER")
        // For the Hole example, position 2 shows edgePanel and hides the border text. Any other
        // shape except Full shows the border text instead.
        showPanelForPosition(this.positionViewBorder)
        this.settingScreenBorder.setTextForView(this.positionViewBorder)
        // The callback runs last, after the prefs and panels already reflect the new position.
        onclick?.onShapeClick(this.positionViewBorder)
        // Requests a redraw of the gradient overlay.
        this.viewEdge.viewGradient.invalidate()

    }
}
