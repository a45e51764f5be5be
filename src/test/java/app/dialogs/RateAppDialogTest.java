/*
 * Drives the rate dialog through UiUtils.showDialog and checks what a tap on "rate now" does for a
 * high and a low star count. Both paths close the dialog and store IS_RATED. A 5 leads to a logged
 * in-app review request that fails without a toast, and a 3 only shows a thanks toast. Settings
 * are cleared before each test because UiUtils keeps one settings object for the whole run, so a
 * flag stored by an earlier test would otherwise still be there.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.network.UiUtils;

@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Before
    public void clearSettings() {
        // UiUtils opens its settings once a run, with the first test's app: a rating left by another test is cleared.
        UiUtils.settings.prefs.edit().clear().commit();
    }

    /** Opens the rate dialog as the screens do, sets the stars and taps "rate now". */
    private RateAppDialog rate(float stars) {
        UiUtils.showDialog(activity);
        // getLatestDialog returns the dialog showDialog just opened, so showDialog must open a
        // RateAppDialog or this cast fails.
        RateAppDialog dialog = (RateAppDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().ratingBar.setRating(stars);
        dialog.getBinding().rateNow.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(UiUtils.settings.getBoolean("IS_RATED"));
        return dialog;
    }

    /** A high score asks Play for a review; with no Play Store here the request fails quietly. */
    @Test
    public void highScoreStoresTheFlagAndRequestsAReview() {
        // Five stars is the high-score case; the low-score test below uses three.
        rate(5);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
        // ReviewFlowListener gets the failed request on the main thread and leaves the app as it is.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    /** A low score only thanks. */
    @Test
    public void lowScoreStoresTheFlagAndThanks() {
        rate(3);
        assertEquals("Thanks you for rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
    }
}
