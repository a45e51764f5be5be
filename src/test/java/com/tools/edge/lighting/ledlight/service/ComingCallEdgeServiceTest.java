/*
 * Starts ComingCallEdgeService as a foreground service and then sends phone-state broadcasts.
 * After each one, the test reads the views the service has added to the window manager. The edge
 * overlay must appear only while a call is ringing, and it must go away both when the call ends
 * and when it is answered, any number of times.
 */
package com.tools.edge.lighting.ledlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.ui.EdgeGradientView;

@RunWith(RobolectricTestRunner.class)
public class ComingCallEdgeServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<View> windows(WindowManager windowManager) {
        // Robolectric's window manager shadow lists the views that have been added and not yet
        // removed, which stands for the windows on screen.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private List<View> windowsAfter(WindowManager windowManager, String state) {
        // The broadcast is global and goes through the application context, so only a receiver the
        // service registered for this action sees it. Delivery waits for the main looper, which is
        // idled before reading the windows.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
        return windows(windowManager);
    }

    @Test
    public void showsTheOverlayOnlyWhileACallRings() {
        // The test runs create, then a start command with flags 0 and start id 1. The foreground
        // notification is expected by the end of that start.
        ComingCallEdgeService service = Robolectric.buildService(ComingCallEdgeService.class).create().startCommand(0, 1).get();
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(windows(windowManager).isEmpty());

        List<View> views = windowsAfter(windowManager, TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(1, views.size());
        assertTrue(views.get(0) instanceof EdgeGradientView);
        // The IDLE state must remove the single overlay view.
        assertTrue(windowsAfter(windowManager, TelephonyManager.EXTRA_STATE_IDLE).isEmpty());

        // A second ring must add exactly one view again, so showing the overlay repeatedly does
        // not pile up windows. OFFHOOK, an answered call, must also remove it.
        assertEquals(1, windowsAfter(windowManager, TelephonyManager.EXTRA_STATE_RINGING).size());
        assertTrue(windowsAfter(windowManager, TelephonyManager.EXTRA_STATE_OFFHOOK).isEmpty());
    }
}
