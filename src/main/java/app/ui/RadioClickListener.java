/*
 * Turns a tap on one of three radio buttons into a stored horizontal position. The tapped button's
 * place in the array picks the percentage. The result is saved along with the index and sent as a
 * local broadcast, and then the view redraws. The array order therefore decides which button means
 * which side.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;

/**
 * Left, centre or right for the hole: saves the choice as positionRadio and puts the hole's centre
 * at 15%, 50% or 85% of the screen width.
 */
public class RadioClickListener implements View.OnClickListener {
    private final RadioButton[] buttons;
    private final WaterDropPositionView view;
    private final Context context;

    public RadioClickListener(RadioButton[] buttons, WaterDropPositionView view, Context context) {
        this.buttons = buttons;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // indexOf compares with equals, so a view that is not in the array gives -1, and -1 falls
        // through to the 85 branch below.
        int index = Arrays.asList(buttons).indexOf(v);
        // Integer maths, multiplied before dividing: with screenWidth 1080, index 1 gives 1080 *
        // 50 / 100 = 540.
        int left = view.screenWidth * (index == 0 ? 15 : index == 1 ? 50 : 85) / 100;
        view.settings.putInt(index, "positionRadio");
        view.settings.putInt(left, "st3Left");
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN")
                        .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", left));
        view.onSettingsChanged();
    }
}
