package media;

/** Stand-in for the media player's Timeline: only its Window, here WindowInfo. */
public final class PlaybackTimeline {
    /** A window of the timeline: the media it plays, its times, flags and periods. */
    public static final class WindowInfo implements BundleConvertible {
        public static final Object SINGLE_WINDOW_UID = new Object();
        public static final String KEY_MEDIA_ITEM = "media_item";
        public static final String KEY_PRESENTATION_START_TIME_MS = "presentation_start_time_ms";
        public static final String KEY_WINDOW_START_TIME_MS = "window_start_time_ms";
        public static final String KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS = "elapsed_realtime_epoch_offset_ms";
        public static final String KEY_IS_SEEKABLE = "is_seekable";
        public static final String KEY_IS_DYNAMIC = "is_dynamic";
        public static final String KEY_LIVE_CONFIGURATION = "live_configuration";
        public static final String KEY_IS_PLACEHOLDER = "is_placeholder";
        public static final String KEY_DEFAULT_POSITION_US = "default_position_us";
        public static final String KEY_DURATION_US = "duration_us";
        public static final String KEY_FIRST_PERIOD_INDEX = "first_period_index";
        public static final String KEY_LAST_PERIOD_INDEX = "last_period_index";
        public static final String KEY_POSITION_IN_FIRST_PERIOD_US = "position_in_first_period_us";
        public Object uid;
        public MediaEntry mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaEntry.LiveSettings liveConfiguration;
        public boolean isPlaceholder;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        /**
         * Copies each argument as given and leaves isPlaceholder as it was, unlike the library's
         * Window.set, which clears isPlaceholder to false, sets isLive from whether
         * liveConfiguration is non-null, and puts its empty media item in place of a null
         * mediaItem; a window reused after a placeholder therefore keeps the flag here.
         */
        public WindowInfo set(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                MediaEntry.LiveSettings liveConfiguration, long defaultPositionUs, long durationUs,
                int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }
}
