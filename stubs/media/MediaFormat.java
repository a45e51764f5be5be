package media;

/** Stand-in for the media player's Format: a track's video size, -1 where unknown. */
public final class MediaFormat implements BundleConvertible {
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final Factory CREATOR = bundle -> new MediaFormat(bundle.getInt(KEY_WIDTH, -1), bundle.getInt(KEY_HEIGHT, -1));
    public final int width;
    public final int height;

    public MediaFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
