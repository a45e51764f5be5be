/*
 * Exercises DownloadHelper in three roles: naming numeric states, building a MediaDetails from a
 * Bundle, and switching OptionalFeature on. All tests share one helper instance. The feature test
 * also shows that once CrashGuard holds a report for OptionalFeature, b(true) no longer turns it
 * on.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import crash.CrashGuard;
import feature.OptionalFeature;
import holders.ValueHolder;
import media.MediaDetails;
import media.RatingValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadHelperTest {
    private final DownloadHelper helper = new DownloadHelper();

    @Test
    public void namesStatesAndMapsHoldersToTheirValues() {
        // State 1 maps to NONE and 10 to ADDED, while 11 has no name and comes back as the string
        // "null".
        assertEquals("NONE", DownloadHelper.scriptStateToString(1));
        assertEquals("ADDED", DownloadHelper.scriptStateToString(10));
        assertEquals("null", DownloadHelper.scriptStateToString(11));
        // apply takes a ValueHolder lambda and returns what that lambda gives, here "v".
        assertEquals("v", helper.apply((ValueHolder) () -> "v"));
    }

    @Test
    public void buildsDetailsFromTheKeysPresentAndLeavesTheOthersUnset() {
        byte[] data = {1, 2};
        Bundle rating = new Bundle();
        rating.putFloat(RatingValue.KEY_VALUE, 4.5f);
        Bundle bundle = new Bundle();
        bundle.putCharSequence(MediaDetails.KEY_FIRST_TEXT, "title");
        bundle.putByteArray(MediaDetails.KEY_BYTE_DATA, data);
        bundle.putInt(MediaDetails.KEY_BYTE_DATA_TYPE, 0);
        bundle.putBundle(MediaDetails.KEY_SECOND_RATING, rating);
        bundle.putInt(MediaDetails.KEY_TWELFTH_NUMBER, 0);
        bundle.putBoolean(MediaDetails.KEY_SECOND_FLAG, false);

        // Keys absent from the bundle leave their Builder fields null rather than 0 or false. That
        // lets the asserts tell an unset value apart from a stored 0 or false.
        MediaDetails.Builder values = ((MediaDetails) helper.createFromBundle(bundle)).values;

        assertEquals("title", values.firstText);
        assertArrayEquals(data, values.byteData);
        // The byte array is copied, not shared, so a later change to the caller's array leaves the
        // details as they were.
        assertNotSame(data, values.byteData);
        assertEquals(Integer.valueOf(0), values.byteDataType);
        assertEquals(4.5f, values.secondRating.value, 0f);
        assertNull(values.firstRating);
        assertEquals(Integer.valueOf(0), values.twelfthNumber);
        assertNull(values.firstNumber);
        assertEquals(Boolean.FALSE, values.secondFlag);
        assertNull(values.firstFlag);
        assertNull(values.secondText);
    }

    @Test
    public void enablesTheFeatureOnlyWhenToldAndNotBlocked() {
        OptionalFeature.enabled = false;
        helper.b(false);
        assertFalse(OptionalFeature.enabled);
        helper.b(true);
        assertTrue(OptionalFeature.enabled);

        OptionalFeature.enabled = false;
        // Nothing here clears this report, so it stays in place for the rest of the run.
        CrashGuard.report(OptionalFeature.class, new IllegalStateException());
        helper.b(true);
        assertFalse(OptionalFeature.enabled);
    }
}
