package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import java.util.ArrayList;

import util.BundleLists;

/** Stand-in for the player's shaded AdPlaybackState: its ad groups, in order, rebuilt from a Bundle. */
public final class a_2 implements com.applovin.exoplayer2.g_2 {
    public static final String KEY_AD_GROUPS = "ad_groups";
    public final a_3[] adGroups;

    public a_2(a_3... adGroups) {
        this.adGroups = adGroups;
    }

    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        ArrayList groups = bundle.getParcelableArrayList(KEY_AD_GROUPS);
        return new com.applovin.exoplayer2.h.a.a_2(groups == null ? new a_3[0]
                : (a_3[]) BundleLists.fromBundleList(a_3::b, groups).toArray(new a_3[0]));
    }

    /** The shaded AdGroup: when it plays, in microseconds, and how many ads it holds (-1 if unknown). */
    public static final class a_3 implements com.applovin.exoplayer2.g_2 {
        public static final String KEY_TIME_US = "time_us";
        public static final String KEY_COUNT = "count";
        public final long timeUs;
        public final int count;

        public a_3(long timeUs, int count) {
            this.timeUs = timeUs;
            this.count = count;
        }

        public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
            // The library's AdGroup also restores its ad URIs, states and durations from the
            // Bundle; here only the time and count come back, with 0 and -1 when absent.
            return new a_3(bundle.getLong(KEY_TIME_US, 0), bundle.getInt(KEY_COUNT, -1));
        }
    }
}
