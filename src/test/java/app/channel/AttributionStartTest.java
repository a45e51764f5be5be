/*
 * Checks that the listeners registered at application start report a session success and then an
 * organic attribution. It reads their log entries under the tag JPAdjust. Idling the main looper
 * first lets the queued start-up callbacks run.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AttributionStartTest {
    @Test
    public void theListenersRegisteredAtStartAreToldOfTheSessionAndTheAttribution() {
        shadowOf(Looper.getMainLooper()).idle();

        List<String> told = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPAdjust")) {
            told.add(item.msg);
        }
        // The entries are read by fixed position, so their order matters. Entry 1 sits between the
        // session and attribution messages and is not asserted.
        assertEquals("Session success callback called!", told.get(0));
        assertEquals("Attribution callback called!", told.get(2));
        assertEquals("Attribution: tracker Organic, network Organic", told.get(3));
    }
}
