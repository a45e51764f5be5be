// Stand-in for a media player's metadata (AppLovin's copy of ExoPlayer's MediaMetadata, not
// served): the details read from a bundle, keyed by the constants below.
package media;

import android.net.Uri;
import android.os.Bundle;

public final class MediaDetails implements BundleConvertible {
    public static final String KEY_FIRST_TEXT = "first_text";
    public static final String KEY_SECOND_TEXT = "second_text";
    public static final String KEY_THIRD_TEXT = "third_text";
    public static final String KEY_FOURTH_TEXT = "fourth_text";
    public static final String KEY_FIFTH_TEXT = "fifth_text";
    public static final String KEY_SIXTH_TEXT = "sixth_text";
    public static final String KEY_SEVENTH_TEXT = "seventh_text";
    public static final String KEY_BYTE_DATA = "byte_data";
    public static final String KEY_BYTE_DATA_TYPE = "byte_data_type";
    public static final String KEY_URI = "uri";
    public static final String KEY_EIGHTH_TEXT = "eighth_text";
    public static final String KEY_NINTH_TEXT = "ninth_text";
    public static final String KEY_TENTH_TEXT = "tenth_text";
    public static final String KEY_ELEVENTH_TEXT = "eleventh_text";
    public static final String KEY_TWELFTH_TEXT = "twelfth_text";
    public static final String KEY_THIRTEENTH_TEXT = "thirteenth_text";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_FIRST_RATING = "first_rating";
    public static final String KEY_SECOND_RATING = "second_rating";
    public static final String KEY_FIRST_NUMBER = "first_number";
    public static final String KEY_SECOND_NUMBER = "second_number";
    public static final String KEY_THIRD_NUMBER = "third_number";
    public static final String KEY_FOURTH_NUMBER = "fourth_number";
    public static final String KEY_FIFTH_NUMBER = "fifth_number";
    public static final String KEY_SIXTH_NUMBER = "sixth_number";
    public static final String KEY_SEVENTH_NUMBER = "seventh_number";
    public static final String KEY_EIGHTH_NUMBER = "eighth_number";
    public static final String KEY_NINTH_NUMBER = "ninth_number";
    public static final String KEY_TENTH_NUMBER = "tenth_number";
    public static final String KEY_ELEVENTH_NUMBER = "eleventh_number";
    public static final String KEY_TWELFTH_NUMBER = "twelfth_number";
    public static final String KEY_FIRST_FLAG = "first_flag";
    public static final String KEY_SECOND_FLAG = "second_flag";

    /** The builder these details were built from; a builder serves one build. */
    public final Builder values;

    /**
     * Holds the builder itself rather than copying its fields, unlike the library's metadata,
     * whose constructor copies each value out of the builder; since the builder's fields stay
     * public and mutable, a change made to the builder after this call still shows in these
     * details.
     */
    public MediaDetails(Builder builder) {
        this.values = builder;
    }

    public static final class Builder {
        public CharSequence firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText,
                thirteenthText;
        public byte[] byteData;
        public Integer byteDataType, firstNumber, secondNumber, thirdNumber, fourthNumber,
                fifthNumber, sixthNumber, seventhNumber, eighthNumber, ninthNumber, tenthNumber,
                eleventhNumber, twelfthNumber;
        public Uri uri;
        public Bundle extras;
        public RatingValue firstRating, secondRating;
        public Boolean firstFlag, secondFlag;
    }
}
