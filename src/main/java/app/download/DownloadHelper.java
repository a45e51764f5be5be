/*
 * One class implements several unrelated single-method interfaces, so one instance can act as a
 * function, a bundle factory, a boolean toggle handler and an item listener. Its largest job
 * rebuilds a MediaDetails from a Bundle, field by field, through a builder. The other methods map
 * a state code to a label, unwrap a ValueHolder, start an optional feature behind a crash guard,
 * or pass a bundle on for decoding. The class has no fields, so the methods share no state.
 */
package app.download;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.google.common.base.Function;

import crash.CrashGuard;
import feature.OptionalFeature;
import holders.ValueHolder;
import listeners.ItemListener;
import media.BundleConvertible;
import media.MediaDetails;
import media.RatingValue;

public final class DownloadHelper
        implements Function,
        com.applovin.exoplayer2.g_2.a_2,
        ItemListener,
        com.facebook.internal.l_2.a_2,
        BundleConvertible.Factory {
    /**
     * Maps codes 1 through 10 to upper-case state names; any other code, including 0, yields the
     * literal text "null" rather than a null reference. For example, 3 gives DOWNLOADING.
     */
    public static String scriptStateToString(int state) {
        switch (state) {
            case 1:
                return "NONE";
            case 2:
                return "QUEUED";
            case 3:
                return "DOWNLOADING";
            case 4:
                return "PAUSED";
            case 5:
                return "COMPLETED";
            case 6:
                return "CANCELLED";
            case 7:
                return "FAILED";
            case 8:
                return "REMOVED";
            case 9:
                return "DELETED";
            case 10:
                return "ADDED";
            default:
                return "null";
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ab_2.e_2.b(bundle);
    }

    @Override
    public void b(boolean enabled) {
        if (enabled) {
            OptionalFeature feature = OptionalFeature.INSTANCE;
            if (!CrashGuard.isBlocked(OptionalFeature.class)) {
                try {
                    OptionalFeature.enabled = true;
                    OptionalFeature.INSTANCE.start();
                } catch (Throwable throwable) {
                    CrashGuard.report(OptionalFeature.class, throwable);
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        return ((ValueHolder) obj).getValue();
    }

    @Override
    public BundleConvertible createFromBundle(Bundle bundle) {
        MediaDetails.Builder builder = new MediaDetails.Builder();
        builder.firstText = bundle.getCharSequence(MediaDetails.KEY_FIRST_TEXT);
        builder.secondText = bundle.getCharSequence(MediaDetails.KEY_SECOND_TEXT);
        builder.thirdText = bundle.getCharSequence(MediaDetails.KEY_THIRD_TEXT);
        builder.fourthText = bundle.getCharSequence(MediaDetails.KEY_FOURTH_TEXT);
        builder.fifthText = bundle.getCharSequence(MediaDetails.KEY_FIFTH_TEXT);
        builder.sixthText = bundle.getCharSequence(MediaDetails.KEY_SIXTH_TEXT);
        builder.seventhText = bundle.getCharSequence(MediaDetails.KEY_SEVENTH_TEXT);
        byte[] byteArray = bundle.getByteArray(MediaDetails.KEY_BYTE_DATA);
        String byteDataTypeKey = MediaDetails.KEY_BYTE_DATA_TYPE;
        // The type is boxed so a missing key gives null, which getInt alone would report as 0.
        Integer byteDataType = bundle.containsKey(byteDataTypeKey) ? Integer.valueOf(bundle.getInt(byteDataTypeKey)) : null;
        // The clone keeps the result from sharing the array stored in the bundle; a missing array
        // stays null.
        builder.byteData = byteArray != null ? byteArray.clone() : null;
        builder.byteDataType = byteDataType;
        // The cast assumes the stored parcelable is a Uri; any other type throws
        // ClassCastException.
        builder.uri = (Uri) bundle.getParcelable(MediaDetails.KEY_URI);
        builder.eighthText = bundle.getCharSequence(MediaDetails.KEY_EIGHTH_TEXT);
        builder.ninthText = bundle.getCharSequence(MediaDetails.KEY_NINTH_TEXT);
        builder.tenthText = bundle.getCharSequence(MediaDetails.KEY_TENTH_TEXT);
        builder.eleventhText = bundle.getCharSequence(MediaDetails.KEY_ELEVENTH_TEXT);
        builder.twelfthText = bundle.getCharSequence(MediaDetails.KEY_TWELFTH_TEXT);
        builder.thirteenthText = bundle.getCharSequence(MediaDetails.KEY_THIRTEENTH_TEXT);
        builder.extras = bundle.getBundle(MediaDetails.KEY_EXTRAS);
        String firstRatingKey = MediaDetails.KEY_FIRST_RATING;
        Bundle firstRatingBundle;
        // A rating is decoded only when its key is present and maps to a non-null bundle; the
        // assignment inside the condition captures that bundle.
        if (bundle.containsKey(firstRatingKey) && (firstRatingBundle = bundle.getBundle(firstRatingKey)) != null) {
            builder.firstRating = (RatingValue) RatingValue.FACTORY.createFromBundle(firstRatingBundle);
        }
        String secondRatingKey = MediaDetails.KEY_SECOND_RATING;
        Bundle secondRatingBundle;
        if (bundle.containsKey(secondRatingKey) && (secondRatingBundle = bundle.getBundle(secondRatingKey)) != null) {
            builder.secondRating = (RatingValue) RatingValue.FACTORY.createFromBundle(secondRatingBundle);
        }
        String firstNumberKey = MediaDetails.KEY_FIRST_NUMBER;
        // Each int field is guarded by containsKey because getInt returns 0 for an absent key,
        // which would overwrite the builder field with a value that was never sent.
        if (bundle.containsKey(firstNumberKey)) {
            builder.firstNumber = bundle.getInt(firstNumberKey);
        }
        String secondNumberKey = MediaDetails.KEY_SECOND_NUMBER;
        if (bundle.containsKey(secondNumberKey)) {
            builder.secondNumber = bundle.getInt(secondNumberKey);
        }
        String thirdNumberKey = MediaDetails.KEY_THIRD_NUMBER;
        if (bundle.containsKey(thirdNumberKey)) {
            builder.thirdNumber = bundle.getInt(thirdNumberKey);
        }
        String firstFlagKey = MediaDetails.KEY_FIRST_FLAG;
        // Flags use the same guard, since getBoolean returns false for a missing key.
        if (bundle.containsKey(firstFlagKey)) {
            builder.firstFlag = bundle.getBoolean(firstFlagKey);
        }
        String secondFlagKey = MediaDetails.KEY_SECOND_FLAG;
        if (bundle.containsKey(secondFlagKey)) {
            builder.secondFlag = bundle.getBoolean(secondFlagKey);
        }
        String fourthNumberKey = MediaDetails.KEY_FOURTH_NUMBER;
        if (bundle.containsKey(fourthNumberKey)) {
            builder.fourthNumber = bundle.getInt(fourthNumberKey);
        }
        String fifthNumberKey = MediaDetails.KEY_FIFTH_NUMBER;
        if (bundle.containsKey(fifthNumberKey)) {
            builder.fifthNumber = bundle.getInt(fifthNumberKey);
        }
        String sixthNumberKey = MediaDetails.KEY_SIXTH_NUMBER;
        if (bundle.containsKey(sixthNumberKey)) {
            builder.sixthNumber = bundle.getInt(sixthNumberKey);
        }
        String seventhNumberKey = MediaDetails.KEY_SEVENTH_NUMBER;
        if (bundle.containsKey(seventhNumberKey)) {
            builder.seventhNumber = bundle.getInt(seventhNumberKey);
        }
        String eighthNumberKey = MediaDetails.KEY_EIGHTH_NUMBER;
        if (bundle.containsKey(eighthNumberKey)) {
            builder.eighthNumber = bundle.getInt(eighthNumberKey);
        }
        String ninthNumberKey = MediaDetails.KEY_NINTH_NUMBER;
        if (bundle.containsKey(ninthNumberKey)) {
            builder.ninthNumber = bundle.getInt(ninthNumberKey);
        }
        String tenthNumberKey = MediaDetails.KEY_TENTH_NUMBER;
        if (bundle.containsKey(tenthNumberKey)) {
            builder.tenthNumber = bundle.getInt(tenthNumberKey);
        }
        String eleventhNumberKey = MediaDetails.KEY_ELEVENTH_NUMBER;
        if (bundle.containsKey(eleventhNumberKey)) {
            builder.eleventhNumber = bundle.getInt(eleventhNumberKey);
        }
        String twelfthNumberKey = MediaDetails.KEY_TWELFTH_NUMBER;
        if (bundle.containsKey(twelfthNumberKey)) {
            builder.twelfthNumber = bundle.getInt(twelfthNumberKey);
        }
        // Every builder assignment must come before this line, because the builder is passed to
        // the constructor here.
        return new MediaDetails(builder);
    }

    @Override
    public void onItem(Object obj) {
        // Nothing to do with the delivered item.
    }
}
