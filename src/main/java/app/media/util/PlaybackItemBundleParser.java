/*
 * Mainly rebuilds a single timeline window from a Bundle. createFromBundle reads each window field
 * under its own key, substitutes a default when the key is missing, and then fills a fresh
 * WindowInfo in one set call. Unrelated small callbacks sit alongside it: a StringBuilder helper,
 * a listener event, a nested JSON parser, a consumer that dispatches session events, and a second
 * Bundle factory.
 */
package app.media.util;

import android.os.Bundle;
import android.util.JsonReader;

import json.JsonValues;
import media.BundleConvertible;
import media.MediaEntry;
import media.PlaybackTimeline;
import session.SessionEvents;
import util.ListenerRegistry;
import util.ValueConsumer;

public final class PlaybackItemBundleParser implements ListenerRegistry.ListenerEvent, com.applovin.exoplayer2.g_2.a_2,
        JsonValues.Parser, BundleConvertible.Factory, ValueConsumer {
    public PlaybackItemBundleParser() {}

    /**
     * Produces prefix + value + suffix, e.g. ("pos=", 42, "ms") gives "pos=42ms". The builder is
     * returned so callers can keep appending to it.
     */
    public static StringBuilder startBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    @Override
    public BundleConvertible createFromBundle(Bundle bundle) {
        Bundle mediaEntryBundle = bundle.getBundle(PlaybackTimeline.WindowInfo.KEY_MEDIA_ITEM);
        // When the media-item bundle is missing, the entry falls back to MediaEntry.EMPTY instead
        // of null.
        MediaEntry mediaEntry = mediaEntryBundle != null
                ? (MediaEntry) MediaEntry.CREATOR.createFromBundle(mediaEntryBundle) : MediaEntry.EMPTY;
        // -9223372036854775807L marks an unset time
        long presentationStartTimeMs = bundle.getLong(PlaybackTimeline.WindowInfo.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
        long windowStartTimeMs = bundle.getLong(PlaybackTimeline.WindowInfo.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
        long elapsedRealtimeEpochOffsetMs = bundle.getLong(PlaybackTimeline.WindowInfo.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
        boolean isSeekable = bundle.getBoolean(PlaybackTimeline.WindowInfo.KEY_IS_SEEKABLE, false);
        boolean isDynamic = bundle.getBoolean(PlaybackTimeline.WindowInfo.KEY_IS_DYNAMIC, false);
        Bundle liveSettingsBundle = bundle.getBundle(PlaybackTimeline.WindowInfo.KEY_LIVE_CONFIGURATION);
        // Unlike the media entry, a missing live configuration stays null.
        MediaEntry.LiveSettings liveSettings = liveSettingsBundle != null
                ? (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.createFromBundle(liveSettingsBundle) : null;
        boolean isPlaceholder = bundle.getBoolean(PlaybackTimeline.WindowInfo.KEY_IS_PLACEHOLDER, false);
        // A missing default position or first-period offset reads as 0, while a missing duration
        // reads as the unset sentinel.
        long defaultPositionUs = bundle.getLong(PlaybackTimeline.WindowInfo.KEY_DEFAULT_POSITION_US, 0L);
        long durationUs = bundle.getLong(PlaybackTimeline.WindowInfo.KEY_DURATION_US, -9223372036854775807L);
        // Both period indices default to 0, so a bundle without them describes a window covering
        // only period 0.
        int firstPeriodIndex = bundle.getInt(PlaybackTimeline.WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
        int lastPeriodIndex = bundle.getInt(PlaybackTimeline.WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
        long positionInFirstPeriodUs = bundle.getLong(PlaybackTimeline.WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
        PlaybackTimeline.WindowInfo windowInfo = new PlaybackTimeline.WindowInfo();
        // The uid is always the single-window constant and the third argument is null, because
        // neither is read from the bundle.
        windowInfo.set(PlaybackTimeline.WindowInfo.SINGLE_WINDOW_UID, mediaEntry, null, presentationStartTimeMs,
                windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs,
                durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
        // set takes no placeholder argument, so the flag is assigned directly afterwards.
        windowInfo.isPlaceholder = isPlaceholder;
        return windowInfo;
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackEventListener) listener).onFloatEvent();
    }

    public PlaybackItemBundleParser(PlaybackEventListener.EventContext eventContext, float value) {}

    @Override
    public Object parse(JsonReader reader) {
        return JsonValues.parseNestedValue(reader);
    }

    @Override
    public void accept(Object value) {
        ((SessionEvents.Dispatcher) value).dispatch();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.b(bundle);
    }
}
