/*
 * Checks that dragging the seekbar inside a SeekbarItemView row from its left padding to its inner
 * right edge reports the bar itself with progress 100, and then reports that the control was
 * released.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seekbar.HorizontalSeekbar;
import seekbar.ProgressChangeListener;

@RunWith(RobolectricTestRunner.class)
public class SeekbarItemViewTest {

    @Test
    public void draggingTheSliderReportsItsValueAndRelease() {
        SeekbarItemView row = new SeekbarItemView(RuntimeEnvironment.getApplication());
        // Measuring and laying out the row gives the bar a real width and height. Without this,
        // getWidth and getHeight return 0 and every touch position below collapses onto the
        // origin.
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 400, 100);
        HorizontalSeekbar bar = row.getHorizontalSeekbar();
        // The results sit in one-element arrays because the anonymous listener can only capture
        // effectively final locals, while the array elements can still be written from inside it.
        View[] source = new View[1];
        // The value starts at -1, so a listener that never fires cannot pass the check for 100 by
        // accident.
        int[] value = {-1};
        boolean[] released = {false};
        bar.setOnProgressChangeListener(new ProgressChangeListener() {
            @Override
            public void onProgressChanged(View seekbar, int progress) {
                source[0] = seekbar;
                value[0] = progress;
            }

            @Override
            public void onControlReleased() {
                released[0] = true;
            }
        });
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The end point is the bar's width minus its right padding, the last x inside the padded
        // area. A drag to that point is expected to give the maximum value, 100.
        float end = bar.getWidth() - bar.getPaddingRight();
        // All three events share the down time t and advance their event time by 10 ms each, so
        // the bar sees one gesture: press at the left padding, move to the end, then lift there.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, end, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, end, y, 0));

        assertSame(bar, source[0]);
        assertEquals(100, value[0]);
        assertTrue(released[0]);
    }
}
