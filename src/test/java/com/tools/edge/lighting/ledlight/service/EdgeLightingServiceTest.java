/*
 * Tests EdgeLightingService both as a live wallpaper and through its WallpaperHelper. The engine
 * is attached the way the system does it, through the service's IWallpaperService binder. Path
 * draws recorded by the legacy canvas are then counted as the main looper advances. Other tests
 * check that stroke width changes after an update broadcast, and that destroying the service
 * leaves no frame messages queued. The helper tests cover the order of fallbacks when opening the
 * wallpaper picker, and whether this service is the current wallpaper.
 */
package com.tools.edge.lighting.ledlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.service.EdgeLightingService.WallpaperHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
// The host's wallpaper surface gives a canvas without pixels; the legacy canvas records each draw.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EdgeLightingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The test stores only a strokeWidth field under MY_ITEMS. For example, 12f becomes
     * {"strokeWidth":12.0}, because a float is turned into text as 12.0. commit() writes
     * synchronously, so the service sees the value the next time it reads.
     */
    private void saveStrokeWidth(float width) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("MY_ITEMS", "{\"strokeWidth\":" + width + "}").commit();
    }

    // The system attaches a wallpaper engine through the service's binder.
    private WallpaperService.Engine attachEngine() throws Exception {
        // Only create() runs here; the binding happens inside the overload below, which calls
        // onBind directly.
        return attachEngine(Robolectric.buildService(EdgeLightingService.class).create().get());
    }

    private WallpaperService.Engine attachEngine(EdgeLightingService service) throws Exception {
        IWallpaperEngine[] attached = new IWallpaperEngine[1];
        // For a binder in the same process, asInterface returns the local stub, so attach runs
        // in-process. The arguments are a fresh window token, the wallpaper window type, a
        // non-preview engine, a 200 by 400 requested size, no padding, display 0 and the system
        // wallpaper flag.
        IWallpaperService.Stub.asInterface(service.onBind(new Intent())).attach(new IWallpaperConnection.Stub() {
            @Override
            public void attachEngine(IWallpaperEngine engine, int displayId) {
                // Only this callback matters: it keeps the engine the service hands back. The
                // other callbacks do nothing.
                attached[0] = engine;
            }

            @Override
            public void engineShown(IWallpaperEngine engine) {
            }

            @Override
            public android.os.ParcelFileDescriptor setWallpaper(String name) {
                return null;
            }

            @Override
            public void onWallpaperColorsChanged(android.app.WallpaperColors colors, int displayId) {
            }

            @Override
            public void onLocalWallpaperColorsChanged(android.graphics.RectF area, android.app.WallpaperColors colors, int displayId) {
            }
        }, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false, 200, 400, new Rect(), 0, WallpaperManager.FLAG_SYSTEM, null);
        // Creating the engine is posted to the main looper. Without idling, attached[0] would
        // still be null and the field read below would fail.
        shadowOf(Looper.getMainLooper()).idle();
        // The object passed back is a wrapper, and the Engine itself sits in its mEngine field,
        // which is read through reflection.
        return ReflectionHelpers.getField(attached[0], "mEngine");
    }

    @Test
    public void engineDrawsTheBorderEachFrameAndResetsOnUpdate() throws Exception {
        saveStrokeWidth(12f);
        SurfaceHolder holder = attachEngine().getSurfaceHolder();
        // The surface hands out one canvas for every frame.
        Canvas surfaceCanvas = holder.lockCanvas();
        // The canvas is unlocked straight away. Its recorded history is then read, and further
        // frames keep adding to it.
        holder.unlockCanvasAndPost(surfaceCanvas);
        ShadowCanvas canvas = shadowOf(surfaceCanvas);
        // drawn counts the paths already recorded before the clock moves, so frames counts only
        // the paths drawn while 1100 ms of looper time pass.
        int drawn = canvas.getPathPaintHistoryCount();
        assertTrue(drawn > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int frames = canvas.getPathPaintHistoryCount() - drawn;
        // At least 5 new path draws must happen in 1100 ms of looper time, so the engine must keep
        // drawing frames on its own.
        assertTrue(frames >= 5);
        // The most recent path must use the 12 px width saved before the engine was attached.
        assertEquals(12f, canvas.getDrawnPathPaint(drawn + frames - 1).getStrokeWidth(), 0f);

        saveStrokeWidth(30f);
        // After the saved width changes to 30, this local broadcast must make the engine read it
        // again. The last path drawn within the next 20 ms is expected to use 30.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("UPDATE_ALL_UI_VIEW_EDGE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(30f, canvas.getDrawnPathPaint(canvas.getPathPaintHistoryCount() - 1).getStrokeWidth(), 0f);
    }

    @Test
    public void aDestroyedEngineQueuesNoMoreFrames() throws Exception {
        ServiceController<EdgeLightingService> controller = Robolectric.buildService(EdgeLightingService.class).create();
        WallpaperService.Engine engine = attachEngine(controller.get());
        // When the service is destroyed, the engine attached to it is torn down as well.
        controller.destroy();
        // The frame loop posts through the engine's own handler; nothing of it may stay queued.
        Handler frames = ReflectionHelpers.getField(engine, "handler");
        assertFalse(frames.hasMessagesOrCallbacks());
    }

    // A device whose screens handle only the given actions.
    private Intent openPicker(String... handledActions) {
        // The array records the intent that succeeded. It stays null when every action throws.
        Intent[] started = new Intent[1];
        WallpaperHelper.openLiveWallpaperPicker(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                if (!Arrays.asList(handledActions).contains(intent.getAction())) {
                    // This matches what startActivity does on a device where no activity handles
                    // the intent, so the helper has to catch it and try the next action.
                    throw new ActivityNotFoundException();
                }
                started[0] = intent;
            }
        });
        return started[0];
    }

    @Test
    public void pickerOpensTheLiveWallpaperPreviewOfThisService() {
        Intent intent = openPicker(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER,
                WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        // When every action is handled, the first one tried is ACTION_CHANGE_LIVE_WALLPAPER, and
        // it names this service as the live wallpaper to preview.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(app, EdgeLightingService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void pickerFallsBackInOrderAndElseSaysUnsupported() {
        // Each call removes the action that was chosen before it, which shows the order: change
        // live wallpaper, then crop and set, then the live wallpaper chooser.
        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, openPicker(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER,
                WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).getAction());
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                openPicker(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).getAction());
        // With no action handled, nothing is started and a DeviceNotSupport toast is shown
        // instead.
        assertNull(openPicker());
        assertEquals(app.getString(R.string.DeviceNotSupport), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isWallpaperRunningOnlyWhileThisServiceIsTheWallpaper() throws Exception {
        // No wallpaper component has been set yet, so the check is expected to be false.
        assertFalse(WallpaperHelper.isWallpaperRunning(app));
        // The system's wallpaper picker holds this permission; the test stands in for it.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // Setting this service as the wallpaper component should turn the helper's check to true.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, EdgeLightingService.class));
        assertTrue(WallpaperHelper.isWallpaperRunning(app));
    }
}
