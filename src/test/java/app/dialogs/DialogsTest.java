/*
 * Robolectric tests of four app dialogs. Each test clicks views taken from the dialog's binding,
 * then checks whether the dialog closed and whether the shared action ran. JUnit creates a new
 * instance per test, so runs and the host activity start fresh each time.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listener.PermissionDeniedListener;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int runs;
    /**
     * Callback handed to the dialogs; each call increments runs.
     */
    private final Function0<Unit> action = () -> {
        runs++;
        return Unit.INSTANCE;
    };

    /** The permission prompt's second text runs the action and closes; its first only closes. */
    @Test
    public void permissionDialogAllowsOrCloses() {
        PermissionDialog dialog = new PermissionDialog(activity, action);
        dialog.show();
        dialog.getBinding().firstText.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, runs);
        // The same instance is shown again so its other button can be tried.
        dialog.show();
        dialog.getBinding().secondText.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, runs);
    }

    /** The deny dialog cannot be cancelled; its only button opens the app's settings and closes it. */
    @Test
    public void denyDialogOpensTheAppSettings() {
        // The deny dialog needs a PermissionActivity host, and its listener gets the same host.
        PermissionActivity host = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        DenyPermissionDialog dialog = new DenyPermissionDialog(host, new PermissionDeniedListener(host));
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getBinding().label.performClick();
        assertFalse(dialog.isShowing());
        // The started intent targets this app's details page: package: followed by the package
        // name.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + host.getPackageName(), next.getDataString());
    }

    /** Confirming the wallpaper runs the action; cancelling only closes. */
    @Test
    public void applyDialogConfirmsOrCancels() {
        ApplyWallpaperDialog dialog = new ApplyWallpaperDialog(activity, action);
        dialog.show();
        dialog.getBinding().cancelButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, runs);
        dialog.show();
        dialog.getBinding().confirmButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, runs);
    }

    /** Retry on the no-network dialog runs the action and closes it. */
    @Test
    public void noNetworkDialogRetries() {
        NoNetworkDialog dialog = new NoNetworkDialog(activity, action);
        dialog.show();
        dialog.getBinding().retryButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, runs);
    }
}
