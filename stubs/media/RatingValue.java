// Stand-in for a media player's rating (AppLovin's copy of ExoPlayer's Rating, not served): a
// rating value read from its bundle.
package media;

public final class RatingValue implements BundleConvertible {
    public static final String KEY_VALUE = "value";
    public static final Factory FACTORY = bundle -> new RatingValue(bundle.getFloat(KEY_VALUE));

    public final float value;

    public RatingValue(float value) {
        this.value = value;
    }
}
