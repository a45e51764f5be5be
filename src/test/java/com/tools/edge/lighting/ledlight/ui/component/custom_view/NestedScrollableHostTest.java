/*
 * Checks that NestedScrollableHost, inside a ViewPager2 and holding a horizontally scrollable
 * child, asks its parent not to intercept while a drag follows the pager's horizontal axis, and
 * lets the parent intercept again once the drag turns vertical. A FrameLayout subclass between
 * pager and host records each requestDisallowInterceptTouchEvent argument in call order, so the
 * whole sequence is compared at once.
 */
package com.tools.edge.lighting.ledlight.ui.component.custom_view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NestedScrollableHostTest {
    static class RecordingParent extends FrameLayout {
        final List<Boolean> calls = new ArrayList<>();

        RecordingParent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            // Super is not called, so the request stops here and the list holds only the calls
            // that reach this parent.
            calls.add(disallow);
        }
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void claimsTheGestureAlongThePagerAxisAndReleasesItAcross() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager2 pager = new ViewPager2(context);
        RecordingParent parent = new RecordingParent(context);
        ((android.view.ViewGroup) pager.getChildAt(0)).addView(parent);
        NestedScrollableHost host = new NestedScrollableHost(context, null);
        parent.addView(host);
        host.addView(new View(context) {
            @Override
            public boolean canScrollHorizontally(int direction) {
                return true;
            }
        });

        host.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // From (100, 100) this is dx 100, dy 5: a drag along the pager's axis.
        host.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 200, 105));
        // From (100, 100) this is dx 5, dy 200: a drag across the axis.
        host.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 105, 300));
        assertEquals(List.of(true, true, false), parent.calls);
    }
}
