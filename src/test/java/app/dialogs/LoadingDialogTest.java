/*
 * Checks the loading dialog on a Robolectric activity. It opens, stays up through a back press,
 * receives its Lottie animation's composition once the worker thread hands it over, and closes on
 * dismiss.
 */
package app.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Idle;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /** The dialog shows, not cancelable, with its animation loaded, and goes when dismissed. */
    @Test
    public void showsAnimationAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The animation is taken as the first child of loadingView, so the cast fails if that
        // layout puts anything else first.
        LottieAnimationView animation = (LottieAnimationView) dialog.loadingView.getChildAt(0);
        // The animation is parsed on a worker thread and handed over on the main looper.
        Idle.until(() -> animation.getComposition() != null);
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
