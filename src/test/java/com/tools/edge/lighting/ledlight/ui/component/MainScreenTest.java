/*
 * Builds the main activity fresh for every test and works its views directly: tab titles, the
 * settings icon, back, the edge page's sliders, colour pickers, icon list and overlay switch, and
 * the live-wallpaper tab. Results are read from three places. One is the preview view at the end
 * of the edge container, another is the settings prefs held by UiUtils, and the third is what the
 * shadows record as started or shown. Helpers idle the main looper before searching for a
 * fragment, so pending fragment work is done first. A local content host, started once for the
 * class, supplies the live tab's videos.
 */
package com.tools.edge.lighting.ledlight.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import app.network.UiUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.service.OverlayEdgeService;
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.dialogs.ExitAppDialog;
import app.dialogs.PermissionDialog;
import app.jalnetor.ui.EdgeFragment;
import app.ui.binding.RecyclerBaseBinding;
import app.wallpaper.LiveWallpaperFragment;
import contenthost.ContentServer;
import testutil.Idle;
import app.ui.EdgeGradientView;
import app.ui.binding.ContentBaseBinding;
import app.ui.binding.MainBaseBinding;
import seekbar.HorizontalSeekbar;

/** The main screen and its edge page, as the user works them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    {
        // UiUtils opens its settings once a run, with the first test's app: empty them before each screen.
        UiUtils.settings.prefs.edit().clear().commit();
    }

    /**
     * The fields and the block above run in source order, so the settings are emptied before
     * setup() creates, starts and resumes the activity. JUnit makes a new instance, and so a new
     * activity, for every test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final MainBaseBinding binding = (MainBaseBinding) activity.getMBinding();

    @BeforeClass
    public static void startContentHost() throws Exception {
        ContentServer.start();
    }

    /**
     * The preview is taken to be the container's last child.
     */
    private EdgeGradientView preview() {
        return (EdgeGradientView) binding.edgeContainer.getChildAt(binding.edgeContainer.getChildCount() - 1);
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Idling first lets posted fragment work finish, so a page the pager has just created is
        // already in the manager's list.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Null means no fragment of that type is attached yet; the live-tab test polls on this.
        return null;
    }

    private EdgeFragment edgePage() {
        return page(EdgeFragment.class);
    }

    @Test
    public void showsThePreviewAndBothTabs() {
        assertNotNull(preview().getViewGradient());
        assertEquals(2, binding.pager.getAdapter().getItemCount());
        assertTrue(binding.title.isShown());
        assertTrue(binding.subtitle.isShown());
        assertNotNull(edgePage().getView());
    }

    @Test
    public void aTabClickSwitchesPages() {
        // The subtitle is the second tab and the title the first; clicking each moves the pager
        // straight to that index.
        binding.subtitle.performClick();
        assertEquals(1, binding.pager.getCurrentItem());
        binding.title.performClick();
        assertEquals(0, binding.pager.getCurrentItem());
    }

    @Test
    public void theSettingsIconOpensSettings() {
        binding.icon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitDialog() {
        // Back does not finish the activity; it shows the exit dialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitAppDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aSliderChangeReachesThePreviewAndIsSaved() {
        EdgeFragment page = edgePage();
        HorizontalSeekbar seekbar = page.viewMainEdgeLighting.getViewEditTopRadius().getHorizontalSeekbar();
        // The seekbar's own listener methods are called as a drag would call them: a change with
        // fromUser true, then the release.
        seekbar.onProgressChanged(seekbar, 100, true);
        seekbar.onStopTrackingTouch(seekbar);
        ShadowLooper.idleMainLooper();
        // At progress 100 the top radius equals the screen width over seven. For example, a
        // 320-pixel-wide screen gives about 45.7, and the assertion allows 1 pixel either way.
        float expected = app.getResources().getDisplayMetrics().widthPixels / 7.0f;
        assertEquals(expected, preview().getViewGradient().getMyItem().radiusTop, 1f);
        String saved = UiUtils.settings.prefs.getString("MY_ITEMS", "");
        // MY_ITEMS holds the settings as JSON text, so the check looks for the field with the
        // value the page now holds instead of parsing it.
        assertTrue(saved, saved.contains("\"radiusTop\":" + page.getEdgeSettings().radiusTop));
    }

    @Test
    public void aZeroWidthOrASpeedBelowTenIsIgnored() {
        EdgeFragment page = edgePage();
        float width = page.getEdgeSettings().strokeWidth;
        int speed = page.getEdgeSettings().speed;
        HorizontalSeekbar widthBar = page.viewMainEdgeLighting.getViewEdgeWith().getHorizontalSeekbar();
        HorizontalSeekbar speedBar = page.viewMainEdgeLighting.getViewEditSpeed().getHorizontalSeekbar();
        // Neither bar is released here, so this checks the live change path, which drops a width
        // of 0 and a speed under 10.
        widthBar.onProgressChanged(widthBar, 0, true);
        speedBar.onProgressChanged(speedBar, 9, true);
        ShadowLooper.idleMainLooper();
        assertEquals(width, page.getEdgeSettings().strokeWidth, 0f);
        assertEquals(speed, page.getEdgeSettings().speed);
        speedBar.onProgressChanged(speedBar, 25, true);
        ShadowLooper.idleMainLooper();
        // A speed of 25 reaches the preview as 2, so the preview takes a value derived from the
        // progress, not the progress itself.
        assertEquals(2, preview().getViewGradient().getMyItem().speed);
    }

    @Test
    public void theHoleBroadcastsReachThePreview() {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // Hole size and position arrive as local broadcasts: float width and height, and an int
        // position.
        broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE")
                .putExtra("INTENT_KEY_WATER_DROP_CIRCLE_WIDTH", 30f).putExtra("INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT", 40f));
        broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN")
                .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", 200));
        ShadowLooper.idleMainLooper();
        assertEquals(30f, preview().getViewGradient().getSt3SizeW(), 0f);
        assertEquals(40f, preview().getViewGradient().getSt3SizeH(), 0f);
        assertEquals(200, preview().getViewGradient().getSt3Left());

        // The old preview is kept so it can be checked after the activity is destroyed. The later
        // broadcast of 300 must leave it at 200, proving the broadcasts no longer reach it.
        EdgeGradientView closed = preview();
        controller.pause().stop().destroy();
        broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN")
                .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", 300));
        ShadowLooper.idleMainLooper();
        assertEquals(200, closed.getViewGradient().getSt3Left());
    }

    @Test
    public void consentIsAskedAgainAfterFiveSeconds() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The looper clock moves in two steps. At 4 s the consent flag is still unset, and only
        // once 5 s have passed is key_is_user_global stored as true.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(prefs.getBoolean("key_is_user_global", false));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_is_user_global", false));
    }

    @Test
    public void aColourAddedThroughThePickerIsSaved() {
        EdgeFragment page = edgePage();
        ContentBaseBinding edge = (ContentBaseBinding) page.getBinding();
        // The steps follow the UI: open the add-colour popup, choose its custom entry, then tap
        // the second slot, which opens the picker dialog.
        edge.viewPickColor.imageAddColor.performClick();
        page.getPopupWindow().getContentView().findViewById(R.id.tv_custom).performClick();
        edge.viewPickColor.imageSecond.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The ColorPickerView is found by walking the dialog's decor view with find.
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        wheel.c(Color.BLUE, true);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        edge.viewPickColor.linearFourth.performClick();
        ShadowLooper.idleMainLooper();
        String saved = UiUtils.settings.prefs.getString("COLOR_LIST_STRING", "");
        // Blue is stored as eight-digit ARGB hex while the other two entries keep six digits, and
        // the preview's list holds the same string at index 1.
        assertEquals("[\"#FF0909\",\"#FF0000FF\",\"#1CEB25\"]", saved);
        assertEquals("#FF0000FF", preview().getViewGradient().getListColor().get(1));
    }

    @Test
    public void aPaletteSizeFromThePopupGivesRowsOfThatSizeAndARowIsSavedAndDrawn() {
        ContentBaseBinding edge = (ContentBaseBinding) edgePage().getBinding();
        // Choosing the two-colour size offers rows of two, and row 1 is saved and drawn. Choosing
        // one colour afterwards replaces the saved list with a single entry instead of adding to
        // it.
        choosePaletteRow(edge, R.id.tv_2_color, 1);
        assertEquals("[\"#04FB49\",\"#FFC700\"]", UiUtils.settings.prefs.getString("COLOR_LIST_STRING", ""));
        assertEquals(java.util.Arrays.asList("#04FB49", "#FFC700"), preview().getViewGradient().getListColor());
        choosePaletteRow(edge, R.id.tv_1_color, 0);
        assertEquals("[\"#FF0909\"]", UiUtils.settings.prefs.getString("COLOR_LIST_STRING", ""));
    }

    /**
     * Opens the size popup, picks the size by view id, lays out the rows and taps the given row's
     * swatch.
     */
    private void choosePaletteRow(ContentBaseBinding edge, int choice, int row) {
        edge.viewPickColor.imageAddColor.performClick();
        edgePage().getPopupWindow().getContentView().findViewById(choice).performClick();
        RecyclerView rows = edge.viewPickColor.recyclerViewColor;
        // A RecyclerView binds no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null. A 1000 by 1000 pixel area leaves
        // room for the first rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.bgr_items_color).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void choosingAnIconTurnsTheIconBorderOn() {
        EdgeFragment page = edgePage();
        RecyclerView icons = ((ContentBaseBinding) page.getBinding()).includeFourth.recyclerView;
        // Tapping position 1 must both turn on the border flag and store a non-empty icon model.
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(UiUtils.settings.prefs.getBoolean("IS_SELECT_BORDER_ICON", false));
        assertFalse(UiUtils.settings.prefs.getString("ICON_MODEL", "").isEmpty());
    }

    @Test
    public void theOverlayModeStartsItsServiceOnlyWithThePermission() {
        EdgeFragment page = edgePage();
        ContentBaseBinding edge = (ContentBaseBinding) page.getBinding();
        // Overlay permission is set through the shadow settings. Without it the click shows
        // PermissionDialog, and a null next service proves nothing was started.
        ShadowSettings.setCanDrawOverlays(false);
        edge.lOverLay.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertEquals(null, shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        edge.lOverLay.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OverlayEdgeService.class.getName(), started.getComponent().getClassName());
        assertTrue(UiUtils.settings.prefs.getBoolean("TYPE_EDGE_LIGHT_OVERLAY", false));
    }

    /** Its own sandbox, so UiUtils's once-a-process settings and the service's are this app's, as on a device. */
    @Test
    @Config(instrumentedPackages = "app.network")
    public void theRunningOverlayShowsEachReleasedWidth() {
        ContentBaseBinding edge = (ContentBaseBinding) edgePage().getBinding();
        ShadowSettings.setCanDrawOverlays(true);
        edge.lOverLay.performClick();
        // The service is built from the very intent the click started, then created and given one
        // start command with flags 0 and start id 1.
        OverlayEdgeService service = Robolectric.buildService(OverlayEdgeService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager records the views added to it; the overlay is taken to be the
        // last one.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        EdgeGradientView overlay = (EdgeGradientView) views.get(views.size() - 1);
        HorizontalSeekbar widthBar = edgePage().viewMainEdgeLighting.getViewEdgeWith().getHorizontalSeekbar();
        // Each width is changed, then released, with the looper idled after both steps. The
        // overlay's stroke width is half the progress, so 80 gives 40 and 20 gives 10, showing it
        // follows a narrower width as well.
        for (int progress : new int[] {80, 20}) {
            widthBar.onProgressChanged(widthBar, progress, true);
            ShadowLooper.idleMainLooper();
            widthBar.onStopTrackingTouch(widthBar);
            ShadowLooper.idleMainLooper();
            assertEquals(progress / 2f, overlay.getViewGradient().getMyItem().strokeWidth, 0f);
        }
    }

    @Test
    public void theLiveTabListsTheHostsVideosAndATapDownloadsAndAppliesOne() throws Exception {
        // The package manager reports live-wallpaper support before the live tab is opened.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true);
        binding.subtitle.performClick();
        // The list fills asynchronously, so Idle.until waits for both the fragment and a non-empty
        // adapter.
        Idle.until(() -> page(LiveWallpaperFragment.class) != null && liveList().getAdapter().getItemCount() > 0);
        RecyclerView list = liveList();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The download counts as done once a video path is saved. The file must end in blue.mp4
        // and hold data before the picker intent is checked.
        Idle.until(() -> !UiUtils.settings.prefs.getString("PATH_VIDEO_SHARE_PREFERENCE", "").isEmpty());
        String path = UiUtils.settings.prefs.getString("PATH_VIDEO_SHARE_PREFERENCE", "");
        assertTrue(path, path.endsWith("blue.mp4") && new File(path).length() > 0);
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
    }

    private RecyclerView liveList() {
        return ((RecyclerBaseBinding) page(LiveWallpaperFragment.class).getBinding()).recyclerView;
    }

    /**
     * Depth-first search that checks the view itself, then each child in order. It returns the
     * first match, or null when nothing in the tree is of that type.
     */
    static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
