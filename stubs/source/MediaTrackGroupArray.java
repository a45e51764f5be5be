package source;

import media.BundleConvertible;

/** Stand-in for the media player's TrackGroupArray: the track groups of a media period, in order. */
public final class MediaTrackGroupArray implements BundleConvertible {
    public static final String KEY_GROUPS = "groups";
    public final MediaTrackGroup[] groups;

    public MediaTrackGroupArray(MediaTrackGroup... groups) {
        this.groups = groups;
    }
}
