package media;

/** Stand-in for the media player's MediaItem: its id and, for live streams, the live settings. */
public final class MediaEntry implements BundleConvertible {
    public static final String KEY_MEDIA_ID = "media_id";
    public static final MediaEntry EMPTY = new MediaEntry("");
    /**
     * Only the media id is read back, with "" when missing; the library's MediaItem also restores
     * its live configuration and metadata from the bundle.
     */
    public static final Factory CREATOR = bundle -> new MediaEntry(bundle.getString(KEY_MEDIA_ID, ""));
    public final String mediaId;

    public MediaEntry(String mediaId) {
        this.mediaId = mediaId;
    }

    /** The target live offset in milliseconds, -9223372036854775807 when unset. */
    public static final class LiveSettings implements BundleConvertible {
        public static final String KEY_TARGET_OFFSET_MS = "target_offset_ms";
        public static final Factory CREATOR = bundle -> new LiveSettings(bundle.getLong(KEY_TARGET_OFFSET_MS, -9223372036854775807L));
        public final long targetOffsetMs;

        public LiveSettings(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }
    }
}
