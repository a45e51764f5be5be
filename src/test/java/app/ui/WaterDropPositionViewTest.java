/*
 * Drives WaterDropPositionView directly through its progress callback, a button click, a radio
 * choice and its arrow pad. Each test then reads back what the panel wrote into the shared
 * SettingsPrefs store and which local broadcasts it sent. The store is static and lives for the
 * whole run, so every test starts by clearing it. Broadcast delivery is asynchronous and is
 * flushed by idling the main looper before any assertion.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RadioButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tools.edge.lighting.ledlight.app.GlobalApp;

import app.network.SettingsPrefs;
import app.network.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaterDropPositionViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // the panel's store, which UiUtils opens once for the whole run
    private final SettingsPrefs prefs = UiUtils.settings;

    @Before
    public void clearSettings() {
        // Without this clear, values saved by one test would still be there when the next test
        // reads them. commit() writes synchronously, so the store is empty before the panel is
        // built.
        prefs.prefs.edit().clear().commit();
    }

    @Test
    public void savesItsValuesAndBroadcastsThem() {
        List<Intent> sent = new ArrayList<>();
        // One receiver listens for all three actions and appends each intent, so the list holds
        // them in the order they were delivered. The index checks below depend on that order.
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE");
        filter.addAction("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN");
        filter.addAction("ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, filter);
        WaterDropPositionView panel = new WaterDropPositionView(app);

        // The panel gets progress 75, but the stored height and the broadcast height are both
        // expected to be 50, so the panel does not save the raw progress.
        panel.onProgressChanged(panel.getView2().getHorizontalSeekbar(), 75);
        panel.onProgressChanged(panel.getView4().getHorizontalSeekbar(), 10);
        panel.getOne().performClick();
        // LocalBroadcastManager delivers through a main-thread handler. The intents only reach the
        // list once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The division runs before the multiplication, so the result is rounded down to a multiple
        // of 10. For a screen width of 720 this gives 7 * 10 = 70, not 72.
        int down = GlobalApp.screenWidth / 100 * 10;
        assertEquals(50, prefs.getInt(0, "st3SizeH"));
        assertEquals(down, prefs.getInt(-1, "st3Down"));
        // the circle takes its size from the height
        assertEquals(0, prefs.getInt(-1, "PositionHole"));
        assertEquals(50, prefs.getInt(0, "st3SizeW"));
        // Three intents are expected, in this order: the hole height, the position on the screen
        // height, and the circle size.
        assertEquals(3, sent.size());
        assertEquals(50f, sent.get(0).getFloatExtra("INTENT_KEY_HEIGHT_WATER_DROP_HOLE", 0), 0);
        assertEquals(down, sent.get(1).getIntExtra("INTENT_KEY_WATER_DROP_POSITION_ON_HEIGHT_SCREEN", -1));
        assertEquals(50f, sent.get(2).getFloatExtra("INTENT_KEY_WATER_DROP_CIRCLE_WIDTH", 0), 0);
        assertEquals(50f, sent.get(2).getFloatExtra("INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT", 0), 0);
    }

    @Test
    public void alignmentAndArrowPadMoveTheHole() {
        WaterDropPositionView panel = new WaterDropPositionView(app);
        ((RadioButton) panel.getRg().getChildAt(2)).performClick();
        // Choosing the third radio button, index 2, is expected to store that index and to place
        // the hole at 85% of the screen width. For a width of 720 that is 612.
        int right = GlobalApp.screenWidth * 85 / 100;
        assertEquals(2, prefs.getInt(-1, "positionRadio"));
        assertEquals(right, prefs.getInt(-1, "st3Left"));

        ControlHoldView pad = panel.getViewControlHold();
        // The pad is laid out as a 100 by 100 square, so a tap at (95, 50) lands at the middle of
        // its right edge. That tap is expected to move the hole 2 pixels right and leave st3Down
        // at 0.
        pad.layout(0, 0, 100, 100);
        long t = SystemClock.uptimeMillis();
        // The down and up events carry the same time, which makes a single tap rather than a held
        // press.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 95, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 95, 50, 0));
        assertEquals(right + 2, prefs.getInt(-1, "st3Left"));
        assertEquals(0, prefs.getInt(-1, "st3Down"));
    }
}
