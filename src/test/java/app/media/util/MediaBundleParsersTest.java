/*
 * Checks the bundle parsers and the video track resolver in app.media.util. A WindowInfo is
 * rebuilt from a full Bundle and from an empty one, pinning every key and every default. A
 * MediaTrackGroupArray is rebuilt from nested format bundles in order. TrackInfoResolver is fed
 * sets of formats against viewport sizes to see which are marked within the viewport. The helpers
 * group, resolve and within build those inputs and unpack the candidates.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaEntry;
import media.MediaFormat;
import media.PlaybackTimeline.WindowInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import source.MediaTrackGroup;
import source.MediaTrackGroupArray;
import trackselection.TrackChooser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaBundleParsersTest {
    @Test
    public void windowBundleParsesBackAndMissingKeysTakeTheDefaults() {
        Bundle media = new Bundle();
        media.putString(MediaEntry.KEY_MEDIA_ID, "clip");
        Bundle live = new Bundle();
        live.putLong(MediaEntry.LiveSettings.KEY_TARGET_OFFSET_MS, 5000);
        Bundle bundle = new Bundle();
        bundle.putBundle(WindowInfo.KEY_MEDIA_ITEM, media);
        bundle.putLong(WindowInfo.KEY_PRESENTATION_START_TIME_MS, 1);
        bundle.putLong(WindowInfo.KEY_WINDOW_START_TIME_MS, 2);
        bundle.putLong(WindowInfo.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, 3);
        bundle.putBoolean(WindowInfo.KEY_IS_SEEKABLE, true);
        bundle.putBoolean(WindowInfo.KEY_IS_DYNAMIC, true);
        bundle.putBundle(WindowInfo.KEY_LIVE_CONFIGURATION, live);
        bundle.putBoolean(WindowInfo.KEY_IS_PLACEHOLDER, true);
        bundle.putLong(WindowInfo.KEY_DEFAULT_POSITION_US, 4);
        bundle.putLong(WindowInfo.KEY_DURATION_US, 5);
        bundle.putInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 6);
        bundle.putInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 7);
        bundle.putLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 8);
        WindowInfo window = (WindowInfo) new PlaybackItemBundleParser().createFromBundle(bundle);
        // The uid is the shared SINGLE_WINDOW_UID object rather than a value read from the bundle.
        assertSame(WindowInfo.SINGLE_WINDOW_UID, window.uid);
        assertEquals("clip", window.mediaItem.mediaId);
        assertEquals(5000, window.liveConfiguration.targetOffsetMs);
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L, 8L), Arrays.asList(window.presentationStartTimeMs,
                window.windowStartTimeMs, window.elapsedRealtimeEpochOffsetMs, window.defaultPositionUs,
                window.durationUs, window.positionInFirstPeriodUs));
        assertTrue(window.isSeekable && window.isDynamic && window.isPlaceholder);
        assertEquals(6, window.firstPeriodIndex);
        assertEquals(7, window.lastPeriodIndex);

        WindowInfo empty = (WindowInfo) new PlaybackItemBundleParser().createFromBundle(new Bundle());
        // This is one above Long.MIN_VALUE, the value the parser leaves in time fields missing
        // from the bundle. Default position and position in first period fall back to 0 instead.
        long unset = -9223372036854775807L;
        // A missing media item yields the shared MediaEntry.EMPTY instance, while a missing live
        // configuration stays null.
        assertSame(MediaEntry.EMPTY, empty.mediaItem);
        assertNull(empty.liveConfiguration);
        assertEquals(Arrays.asList(unset, unset, unset, 0L, unset, 0L), Arrays.asList(empty.presentationStartTimeMs,
                empty.windowStartTimeMs, empty.elapsedRealtimeEpochOffsetMs, empty.defaultPositionUs,
                empty.durationUs, empty.positionInFirstPeriodUs));
        assertFalse(empty.isSeekable || empty.isDynamic || empty.isPlaceholder);
        assertEquals(0, empty.firstPeriodIndex + empty.lastPeriodIndex);
    }

    /**
     * Builds a track group bundle with one format per width, each with a height of half its width.
     * For example, group(640, 320) gives heights 320 and 160.
     */
    private static Bundle group(int... widths) {
        ArrayList<Bundle> formats = new ArrayList<>();
        for (int width : widths) {
            Bundle format = new Bundle();
            format.putInt(MediaFormat.KEY_WIDTH, width);
            format.putInt(MediaFormat.KEY_HEIGHT, width / 2);
            formats.add(format);
        }
        Bundle group = new Bundle();
        group.putParcelableArrayList(MediaTrackGroup.KEY_FORMATS, formats);
        return group;
    }

    @Test
    public void playlistBundleParsesIntoItsGroupsInOrder() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(MediaTrackGroupArray.KEY_GROUPS, new ArrayList<>(Arrays.asList(group(640, 320), group(1280))));
        MediaTrackGroup[] groups = ((MediaTrackGroupArray) new PlaylistBundleParser().createFromBundle(bundle)).groups;
        assertEquals(2, groups.length);
        assertEquals(640, groups[0].formats[0].width);
        // The first group's second format has width 320, so its height is 320 / 2 = 160.
        assertEquals(160, groups[0].formats[1].height);
        assertEquals(1280, groups[1].formats[0].width);
        // With no groups key the array is empty rather than null.
        assertEquals(0, ((MediaTrackGroupArray) new PlaylistBundleParser().createFromBundle(new Bundle())).groups.length);
        // fromBundle on a single group bundle gives a MediaTrackGroup whose length counts its two
        // formats.
        assertEquals(2, ((MediaTrackGroup) new ParserCallbacks().fromBundle(group(640, 320))).length);
    }

    /**
     * Every format gets support 4, and the resolver gets the array {0, 7} while create is called
     * with 1. within then expects each candidate's groupSupport to be 7, the entry at index 1 of
     * that array.
     */
    private static List<TrackChooser.VideoCandidate> resolve(TrackChooser.SelectionParameters parameters, MediaFormat... formats) {
        int[] support = new int[formats.length];
        Arrays.fill(support, 4);
        return (List<TrackChooser.VideoCandidate>) new TrackInfoResolver(parameters, new int[] {0, 7})
                .create(1, new MediaTrackGroup(formats), support);
    }

    /**
     * Checks that candidates come in track order with groupSupport 7, and returns each one's
     * withinViewport flag in that order.
     */
    private static List<Boolean> within(List<TrackChooser.VideoCandidate> candidates) {
        List<Boolean> within = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            assertEquals(i, candidates.get(i).trackIndex);
            assertEquals(7, candidates.get(i).groupSupport);
            within.add(candidates.get(i).withinViewport);
        }
        return within;
    }

    @Test
    public void trackResolverKeepsTheFormatsThatFillTheViewportAtLeastCost() {
        MediaFormat[] formats = {new MediaFormat(1920, 1080), new MediaFormat(1280, 720), new MediaFormat(640, 360),
                new MediaFormat(-1, -1)};
        // For a 1280x720 viewport only the 1280x720 and 640x360 formats are marked within. The
        // 1920x1080 format and the one of unknown size, -1 x -1, are not.
        assertEquals(Arrays.asList(false, true, true, false),
                within(resolve(new TrackChooser.SelectionParameters(1280, 720, true), formats)));
        // With no viewport limit every format is marked within, even the one of unknown size.
        assertEquals(Arrays.asList(true, true, true, true),
                within(resolve(new TrackChooser.SelectionParameters(Integer.MAX_VALUE, Integer.MAX_VALUE, true), formats)));
        MediaFormat[] landscape = {new MediaFormat(1280, 720), new MediaFormat(960, 540)};
        // With the third argument true, a portrait 720x1280 viewport marks both landscape formats
        // within.
        assertEquals(Arrays.asList(true, true),
                within(resolve(new TrackChooser.SelectionParameters(720, 1280, true), landscape)));
        // With the third argument false, the 1280x720 format drops out and only 960x540 stays
        // within.
        assertEquals(Arrays.asList(false, true),
                within(resolve(new TrackChooser.SelectionParameters(720, 1280, false), landscape)));
    }
}
