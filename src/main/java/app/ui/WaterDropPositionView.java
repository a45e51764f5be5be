/*
 * Builds the settings panel for a water-drop screen hole. It has a circle or capsule shape choice,
 * size seekbars, a left/center/right radio row, a hold-to-move control and horizontal and vertical
 * position seekbars. Each seekbar change becomes a number that is saved to SettingsPrefs under an
 * "st3" key and sent as a local broadcast. A shape click recomputes the saved width from the saved
 * height, broadcasts both sizes, saves the hole type and calls applyPositionMode. The constructor
 * also calls applyPositionMode with the saved type, so labels and visibility match the stored
 * state from the first draw.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.app.GlobalApp;

import app.network.SettingsPrefs;
import app.network.UiUtils;
import edge.BaseSettingActivity;
import edge.ViewScreenShape;
import seekbar.ProgressChangeListener;
import styling.TextStyler;

/**
 * Listens to its own seekbars through ProgressChangeListener and to the two shape views through
 * OnClickListener.
 */
public final class WaterDropPositionView extends LinearLayout implements ProgressChangeListener, View.OnClickListener {

    /**
     * Copied once at construction, so both position formulas keep using this width even if
     * GlobalApp.screenWidth changes later.
     */
    public final int screenWidth = GlobalApp.screenWidth;
    public final SettingsPrefs settings;
    public final int padding;

    /**
     * Starts as the screen height rather than the measured height of this view, and only setH
     * changes it.
     */
    public int height;
    public int pendingValue;
    /**
     * These two mirror the saved "st3Left" and "st3Down" values, read in the constructor and in
     * onSettingsChanged; onProgressChanged writes those preferences but does not update these
     * fields.
     */
    public int leftOffset;
    public int downOffset;
    /**
     * Set to 0 when one is clicked and 1 for any other clicked view, then saved as "PositionHole".
     */
    public int selectedHoleType;

    // Views
    public LinearLayout topLayout;
    public ViewScreenShape one;
    public ViewScreenShape tow;
    public SeekbarItemView view1;
    public SeekbarItemView view2;
    public SeekbarItemView view3;
    public SeekbarItemView view4;
    public ControlHoldView viewControlHold;
    public ImageView imageView;
    public TextView textviewPos;
    public RadioGroup rg;

    public BaseSettingActivity baseSettingActivity;
    /**
     * The broadcasts in onProgressChanged and onClick use their own local Intent objects, so this
     * field is never the one that is sent.
     */
    public Intent intent = new Intent();

    public WaterDropPositionView(Context context) {
        super(context);
        this.settings = UiUtils.settings;
        this.height = GlobalApp.screenHeight;


        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Used as the square icon size for all four seekbar rows; the position icon uses 80% of
        // it.
        int controlSize = getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
        padding = getContext().getResources().getDimensionPixelSize(R.dimen._8sdp);

        // --- Top Layout (Hole type) ---
        topLayout = new LinearLayout(getContext());
        topLayout.setOrientation(HORIZONTAL);
        topLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        one = new ViewScreenShape(getContext());
        one.getTextView().setText(context.getString(R.string.circle_type));
        one.getImg().setImageResource(R.drawable.img_hole);

        tow = new ViewScreenShape(getContext());
        tow.getTextView().setText(context.getString(R.string.capsule_type));
        tow.getImg().setImageResource(R.drawable.img_hole2);

        one.setOnClickListener(this);
        tow.setOnClickListener(this);

        // --- Size Views ---
        view1 = new SeekbarItemView(getContext());
        view1.getImg().setLayoutParams(new RelativeLayout.LayoutParams(controlSize, controlSize));
        view1.setPadding(0, padding, padding, 0);

        view2 = new SeekbarItemView(getContext());
        view2.getImg().setLayoutParams(new RelativeLayout.LayoutParams(controlSize, controlSize));
        view2.setPadding(0, padding, padding, 0);

        // --- Position Views ---
        view3 = new SeekbarItemView(getContext());
        view3.getName().setText(context.getString(R.string.posittion_horizontal));
        view3.getImg().setLayoutParams(new RelativeLayout.LayoutParams(controlSize, controlSize));
        view3.getImg().setImageResource(R.drawable.icon_r_l);
        view3.setPadding(0, padding, padding, 0);

        view4 = new SeekbarItemView(getContext());
        view4.getName().setText(context.getString(R.string.position_vertical));
        view4.getImg().setLayoutParams(new RelativeLayout.LayoutParams(controlSize, controlSize));
        view4.getImg().setImageResource(R.drawable.icon_up);
        view4.setPadding(0, padding, padding, 0);

        // --- LayoutParams ---
        int layoutH = LayoutParams.WRAP_CONTENT;
        // The weights 1 : 0.4 : 1 split the top row so each shape gets about 42% of its width and
        // the spacer about 17%.
        LinearLayout.LayoutParams layoutP1 = new LinearLayout.LayoutParams(0, layoutH, 1f);
        LinearLayout.LayoutParams layoutP2 = new LinearLayout.LayoutParams(0, layoutH, 1f);
        LinearLayout.LayoutParams layoutP3 = new LinearLayout.LayoutParams(0, layoutH, 0.4f);

        topLayout.addView(one, layoutP1);
        topLayout.addView(new View(getContext()), layoutP3);
        topLayout.addView(tow, layoutP2);

        // The top row is 36% of the screen width, so a 1080 px screen gives 38880 / 100 = 388 px
        // after integer division.
        int width = GlobalApp.screenWidth * 36 / 100;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);

        // --- Main layout ---
        addView(topLayout, params);
        // The order of addView calls is the order on screen, top to bottom: shapes, size bars,
        // position row, radios, hold control, position bars, bottom spacer.
        addView(view1);
        addView(view2);

        LinearLayout posLayout = new LinearLayout(context);
        posLayout.setOrientation(HORIZONTAL);
        posLayout.setGravity(Gravity.CENTER_VERTICAL);

        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.icon_posittion);
        // The position icon is square at 80% of controlSize, so a 50 px controlSize gives a 40 px
        // icon.
        LayoutParams layoutLL = new LayoutParams((controlSize * 80) / 100, (controlSize * 80) / 100);

        posLayout.addView(imageView, layoutLL);

        textviewPos = new TextView(context);
        TextStyler.setTextStyle(textviewPos, GlobalApp.screenWidth * 4.0F / 100, UiUtils.fontRegular, Color.WHITE);
        textviewPos.setText(context.getString(R.string.position));
        textviewPos.setPadding(20, 0, 0, 0);

        posLayout.addView(textviewPos, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        posLayout.setPadding(padding, padding, padding, padding);

        addView(posLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // --- RadioGroup ---
        RadioButton[] rdbtn = new RadioButton[5];
        rg = new RadioGroup(getContext());
        rg.setGravity(Gravity.CENTER_HORIZONTAL);
        rg.setOrientation(HORIZONTAL);

        // Only three buttons are built: left, center and right. The one whose index equals the
        // saved "positionRadio" starts checked, so a saved value outside 0 to 2 leaves none
        // checked.
        for (int i = 0; i < 3; i++) {
            rdbtn[i] = new RadioButton(getContext());
            rdbtn[i].setText(context.getString(i == 0 ? R.string.left : i == 1 ? R.string.Center : R.string.right));
            rdbtn[i].setTextColor(ContextCompat.getColor(rdbtn[i].getContext(), R.color.color_74777F));
            // The fixed ids 100, 101 and 102 give each button a distinct id inside the RadioGroup.
            rdbtn[i].setId(100 + i);

            rdbtn[i].setChecked(i == settings.getInt(0, "positionRadio"));
            rg.addView(rdbtn[i]);
        }

        for (int i = 0; i < 3; i++) {
            RadioButton radio = rdbtn[i];
            if (radio != null) {
                // The first row matches the not-enabled state (negated attribute) and the second
                // matches enabled. ColorStateList takes the first matching row, so disabled
                // buttons get the first color.
                int[][] states = {
                        new int[]{-android.R.attr.state_enabled},

                        new int[]{android.R.attr.state_enabled},

                };

                int[] colors = {
                        Color.parseColor("#666EECFF"),// disabled color
                        Color.parseColor("#6EECFF"), // enabled color
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);
                radio.setButtonTintList(colorStateList);
                radio.invalidate();
                radio.setTextColor(Color.WHITE);
            }
            // Each button gets its own RadioClickListener, built with the whole button array, this
            // view and the context.
            rdbtn[i].setOnClickListener(new RadioClickListener(rdbtn, this, context));
        }
        addView(rg);

        // --- Position from settings ---
        leftOffset = settings.getInt(0, "st3Left");
        downOffset = settings.getInt(0, "st3Down");
        int up = settings.getInt(0, "st3PosUp");
        int right = settings.getInt(0, "st3_right");
        int radius = settings.getInt(0, "radius");

        // --- ControlHoldView ---
        int controlLength = getResources().getDimensionPixelSize(R.dimen._180sdp);
        LinearLayout.LayoutParams controlParams = new LinearLayout.LayoutParams(controlLength, controlLength);
        controlParams.setMargins(0, padding, 0, padding);

        viewControlHold = new ControlHoldView(getContext());
        viewControlHold.setEnabled(true);
        // Moves made on the hold control are handled by ControlListener, which receives this view.
        viewControlHold.setOnControl(new ControlListener(context, this));

        // All four seekbars share one listener; onProgressChanged tells them apart by comparing
        // object identity against the view1 to view4 fields.
        view1.getHorizontalSeekbar().setOnProgressChangeListener(this);
        view2.getHorizontalSeekbar().setOnProgressChangeListener(this);
        view3.getHorizontalSeekbar().setOnProgressChangeListener(this);
        view4.getHorizontalSeekbar().setOnProgressChangeListener(this);

        addView(viewControlHold, controlParams);
        addView(view3);
        addView(view4);
        // A fixed 200 px blank view at the bottom, given in raw pixels rather than a dimension
        // resource.
        addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, 200));

        // This must run last because it touches view1, view2, one and tow, which are all created
        // above.
        applyPositionMode(settings.getInt(1, "PositionHole"));
    }

    public final Intent getIntent() {
        return intent;
    }
    public final int getH() {
        return height;
    }
    public final ViewScreenShape getOne() {
        return one;
    }
    public final ViewScreenShape getTow() {
        return tow;
    }

    public final SeekbarItemView getView1() {
        return view1;
    }
    public final SeekbarItemView getView2() {
        return view2;
    }
    public final SeekbarItemView getView3() {
        return view3;
    }
    public final SeekbarItemView getView4() {
        return view4;
    }
    public final ControlHoldView getViewControlHold() {
        return viewControlHold;
    }

    public final LinearLayout getLinearlayoutTop() {
        return topLayout;
    }


    public final ImageView getImageView() {
        return imageView;
    }
    public final RadioGroup getRg() {
        return rg;
    }

    public final TextView getTextviewPos() {
        return textviewPos;
    }
    public final BaseSettingActivity getBaseSettingActivity() {
        return baseSettingActivity;
    }


    /**
     * Only changes the field; nothing is relaid out.
     */
    public final void setH(int value) {
        this.height = value;
    }

    public final void setIntent(Intent value) {
        this.intent = value;
    }

    public final void setLinearlayoutTop(LinearLayout value) {
        this.topLayout = value;
    }

    public final void setOne(ViewScreenShape value) {
        this.one = value;
    }

    public final void setTow(ViewScreenShape value) {
        this.tow = value;
    }

    /**
     * The view setters only replace the field. They do not add the new view to the layout or
     * attach the progress listener. Because onProgressChanged matches seekbars through these
     * fields, swapping one changes which seekbar is recognised.
     */
    public final void setView1(SeekbarItemView value) {
        this.view1 = value;
    }

    public final void setView2(SeekbarItemView value) {
        this.view2 = value;
    }

    public final void setView3(SeekbarItemView value) {
        this.view3 = value;
    }

    public final void setView4(SeekbarItemView value) {
        this.view4 = value;
    }

    public final void setViewControlHold(ControlHoldView value) {
        this.viewControlHold = value;
    }

    public final void setImageView(ImageView value) {
        this.imageView = value;
    }

    public final void setRg(RadioGroup value) {
        this.rg = value;
    }

    public final void setTextviewPos(TextView value) {
        this.textviewPos = value;
    }

    public final void setBaseSettingActivity(BaseSettingActivity value) {
        this.baseSettingActivity = value;
    }

    // Mode 1 shows separate width and height controls, otherwise a single size control
    public final void applyPositionMode(int mode) {
        // Any mode other than 1 is treated as circle. Both branches flip the shape selection so
        // that exactly one shape shows as selected. Mode 1 also makes view2 visible again after
        // the circle branch hid it.
        if (mode == 1) {
            view1.getName().setText(getContext().getString(R.string.width));
            view2.getName().setText(getContext().getString(R.string.height));

            tow.setShapeSelected(true);
            one.setShapeSelected(false);

            view2.setVisibility(View.VISIBLE);
            view1.getImg().setImageResource(R.drawable.icon_with_dropscreen);
            view2.getImg().setImageResource(R.drawable.icon_height_dropscreen);

        } else {
            tow.setShapeSelected(false);
            one.setShapeSelected(true);
            view1.getName().setText(getContext().getString(R.string.size));
            view1.getImg().setImageResource(R.drawable.icon_size);
            view2.setVisibility(View.GONE);
        }
    }

    /**
     * view1, view3 and view4 are matched by identity, and view2 or any other source falls into the
     * final branch as the height bar. Every branch assigns both manager and intent, so the single
     * send at the end always has an intent.
     */
    @Override
    public void onProgressChanged(View seekBar, int progress) {
        Intent intent;
        LocalBroadcastManager manager;

        if (seekBar == view1.getHorizontalSeekbar()) {
            int holeType = settings.getInt(1, "PositionHole");

            // Maps progress to a value centred on 50: progress 50 gives 0, 75 gives 50 and 25
            // gives -50.
            int valueW = (progress - 50) * 2;
            settings.putInt(valueW, "st3SizeW");

            // For a capsule only the width is sent, and height comes separately from view2. For a
            // circle the same value is also saved as height and sent as both extras, so the hole
            // stays round.
            if (holeType == 1) {
                manager = LocalBroadcastManager.getInstance(getContext());
                intent = new Intent("ACTION_UPDATE_SIZE_WIDTH_WATER_DROP_HOLE");
                intent.putExtra("INTENT_KEY_WIDTH_WATER_DROP_HOLE", (float) valueW);

            } else {
                settings.putInt(valueW, "st3SizeH");
                manager = LocalBroadcastManager.getInstance(getContext());
                intent = new Intent("ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE");
                intent.putExtra("INTENT_KEY_WATER_DROP_CIRCLE_WIDTH", (float) valueW);
                intent.putExtra("INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT", (float) valueW);
            }
        } else if (seekBar == view3.getHorizontalSeekbar()) {
                manager = LocalBroadcastManager.getInstance(getContext());
                intent = new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN");
                // The division happens before the multiplication. With a 1080 px screen each step
                // is 10 px, so progress 50 gives 500 rather than 540. This extra is an int, unlike
                // the float size extras.
                intent.putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", (screenWidth / 100) * progress);
                settings.putInt((screenWidth / 100) * progress, "st3Left");
        } else if (seekBar == view4.getHorizontalSeekbar()) {
                manager = LocalBroadcastManager.getInstance(getContext());
                intent = new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN");
                // The vertical position uses the same screen-width formula as the horizontal one,
                // so the same numbers apply: 1080 px and progress 50 give 500.
                intent.putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_HEIGHT_SCREEN", (screenWidth / 100) * progress);
                settings.putInt((screenWidth / 100) * progress, "st3Down");
        }else {
            // Reached for view2; the value uses the same centred mapping as the width bar.
            int valueH = (progress - 50) * 2;
            settings.putInt(valueH, "st3SizeH");

            manager = LocalBroadcastManager.getInstance(getContext());
            intent = new Intent("ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE");
            intent.putExtra("INTENT_KEY_HEIGHT_WATER_DROP_HOLE", (float) valueH);
        }
        manager.sendBroadcast(intent);
    }

    @Override
    public void onControlReleased() {

    }

    @Override
    public void onSettingsChanged() {
        // Reloads the offsets from the saved values without broadcasting anything.
        leftOffset = settings.getInt(0, "st3Left");
        downOffset = settings.getInt(0, "st3Down");
    }

    @Override
    public void onClick(View v) {
        boolean isCircleMode;
        float finalSizeW;
        // Both sizes are read as floats from int preferences, so the equality checks below compare
        // whole numbers exactly.
        float finalSizeH = settings.getInt(0, "st3SizeH");

        float currentW = settings.getInt(0, "st3SizeW");

        // Choosing circle always ends with width equal to height: equal sizes stay as they are,
        // and height 40 with width 120 gives width 40.
        if (v == one){
            selectedHoleType = 0;
            isCircleMode = (finalSizeH == currentW);

            finalSizeW = isCircleMode ? currentW : finalSizeH;
        }else {
            // Any view other than one counts as the capsule. Equal sizes are stretched, so height
            // 40 and width 40 give width 120. Unequal sizes keep the saved width.
            selectedHoleType = 1;
            isCircleMode = (finalSizeH == currentW);

            finalSizeW = isCircleMode ? (finalSizeH * 3) : currentW;
        }

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        // Both shapes use the circle action, which carries width and height separately.
        Intent intent = new Intent("ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE");

        intent.putExtra("INTENT_KEY_WATER_DROP_CIRCLE_WIDTH", finalSizeW);
        intent.putExtra("INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT", finalSizeH);
        manager.sendBroadcast(intent);

        // Height is unchanged, so only the width is saved. The cast drops no fraction, because the
        // value came from int preferences or three times one.
        settings.putInt((int) finalSizeW, "st3SizeW");
        settings.putInt(selectedHoleType, "PositionHole");
        // Refreshes the size labels, icons and view2 visibility for the new type.
        applyPositionMode(selectedHoleType);
    }
}
