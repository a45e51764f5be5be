/*
 * Robolectric tests of the exit dialog's ad slot and buttons. The first test sets consent and
 * marks remote config as not ready, so the dialog places one view in its container and requests an
 * exit native ad. Idling the looper then delivers the no-fill result, which empties the container.
 * The second test checks that only the exit button finishes the activity.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import ne.ConsentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAppDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** With consent given and no remote config yet, the slot waits on an exit ad; the ad service has none, so it is emptied. */
    @Test
    public void noFillEmptiesTheAdSlot() {
        // Static flag, set explicitly so the outcome does not depend on what other tests left
        // behind.
        ConsentManager.isRemoteConfigReady = false;
        // key_confirm_consent is one of the two flags that PermissionRationale.check accepts.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_confirm_consent", true).apply();
        ExitAppDialog dialog = new ExitAppDialog(activity);
        dialog.show();
        // Before the looper runs, the container holds one view while the request is pending.
        assertEquals(1, dialog.getBinding().container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        // After the queued failure callback runs, the container has no children.
        assertEquals(0, dialog.getBinding().container.getChildCount());
    }

    /** Cancel only closes the dialog; exit closes it and finishes the activity. */
    @Test
    public void cancelStaysAndExitFinishes() {
        ExitAppDialog dialog = new ExitAppDialog(activity);
        dialog.show();
        dialog.getBinding().cancelButton.performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves the host activity running.
        assertFalse(activity.isFinishing());
        dialog.show();
        dialog.getBinding().exitButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
