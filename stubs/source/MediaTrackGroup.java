package source;

import java.util.ArrayList;

import media.BundleConvertible;
import media.MediaFormat;
import util.BundleLists;

/** Stand-in for the media player's TrackGroup: formats of the same content, in order. */
public final class MediaTrackGroup implements com.applovin.exoplayer2.g_2 {
    public static final String KEY_FORMATS = "formats";
    public static final BundleConvertible.Factory CREATOR = bundle -> {
        ArrayList formats = bundle.getParcelableArrayList(KEY_FORMATS);
        return new MediaTrackGroup(formats == null ? new MediaFormat[0]
                : (MediaFormat[]) BundleLists.fromBundleList(MediaFormat.CREATOR, formats).toArray(new MediaFormat[0]));
    };
    public final int length;
    public final MediaFormat[] formats;

    /**
     * Accepts zero formats, unlike the media player's TrackGroup, which throws for an empty group.
     */
    public MediaTrackGroup(MediaFormat... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
