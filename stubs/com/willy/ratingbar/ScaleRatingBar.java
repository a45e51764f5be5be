package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for the rating bar of com.willy.ratingbar (not served): the platform's RatingBar, whose
 * stars the user sets and whose getRating the rate dialog reads.
 */
public class ScaleRatingBar extends RatingBar {
    /**
     * A platform RatingBar here, whereas the library's bar is a LinearLayout of star views.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
