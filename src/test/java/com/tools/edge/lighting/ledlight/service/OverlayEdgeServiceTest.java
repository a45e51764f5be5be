/*
 * Starts OverlayEdgeService in the foreground and checks that it adds exactly one EdgeGradientView
 * overlay. The overlay must cover the whole display, sit in the application overlay layer and let
 * touches through. A repeated start must not add a second window. An update broadcast must refresh
 * that same view with the newly saved stroke width, and destroying the service must remove the
 * overlay.
 */
package com.tools.edge.lighting.ledlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.ui.EdgeGradientView;

@RunWith(RobolectricTestRunner.class)
public class OverlayEdgeServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<View> windows(WindowManager windowManager) {
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private void saveStrokeWidth(float width) {
        // This is the same single-field JSON under MY_ITEMS that the wallpaper test saves, so 12f
        // is stored as strokeWidth 12.0.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("MY_ITEMS", "{\"strokeWidth\":" + width + "}").commit();
    }

    @Test
    public void keepsOneFullScreenOverlayWhileRunningAndRefreshesItOnUpdate() {
        saveStrokeWidth(12f);
        ServiceController<OverlayEdgeService> controller =
                Robolectric.buildService(OverlayEdgeService.class).create().startCommand(0, 1);
        WindowManager windowManager = (WindowManager) controller.get().getSystemService(Context.WINDOW_SERVICE);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        assertEquals(1, windows(windowManager).size());
        EdgeGradientView view = (EdgeGradientView) windows(windowManager).get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        Point size = new Point();
        // getRealSize gives the full display, including system bars, so the overlay must match the
        // whole physical screen.
        windowManager.getDefaultDisplay().getRealSize(size);
        assertEquals(size.x, params.width);
        assertEquals(size.y, params.height);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // FLAG_NOT_TOUCHABLE makes touches pass through the overlay to whatever is below it.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);

        // A second start command, with start id 2, must reuse the existing overlay, not add
        // another one.
        controller.startCommand(0, 2);
        assertEquals(1, windows(windowManager).size());

        saveStrokeWidth(30f);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("UPDATE_ALL_UI_VIEW_EDGE"));
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads the view it held from before the update, so the refresh must change this
        // view in place rather than replace the window.
        assertEquals(30f, view.getViewGradient().getMyItem().strokeWidth, 0f);

        controller.destroy();
        // Destroying the service must remove its view from the window manager.
        assertTrue(windows(windowManager).isEmpty());
    }
}
