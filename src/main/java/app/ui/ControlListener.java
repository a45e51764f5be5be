/*
 * Turns each pad step into a new hole position: adds STEP pixels per unit to the view's offsets,
 * saves both values and broadcasts them, and passes the release on to the view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Moves the hole by the arrow pad from the saved position: saves the new st3Left / st3Down and
 * broadcasts both positions.
 */
public class ControlListener {
    /**
     * Pixels per unit of dx or dy.
     */
    private static final int STEP = 2;
    private final Context context;
    private final WaterDropPositionView view;

    public ControlListener(Context context, WaterDropPositionView view) {
        this.context = context;
        this.view = view;
    }

    public void onMove(int dx, int dy) {
        view.onSettingsChanged();
        // From leftOffset 100 and dx 1 the hole goes to 102; dx 0 leaves it at 100.
        int left = view.leftOffset + dx * STEP;
        int down = view.downOffset + dy * STEP;
        // putInt takes the value first and the key second.
        view.settings.putInt(left, "st3Left");
        view.settings.putInt(down, "st3Down");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // The width and height positions go out as separate broadcasts, each with its own action
        // and extra key.
        manager.sendBroadcast(new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN")
                .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", left));
        manager.sendBroadcast(new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN")
                .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_HEIGHT_SCREEN", down));
    }

    public void onRelease() {
        view.onControlReleased();
    }
}
