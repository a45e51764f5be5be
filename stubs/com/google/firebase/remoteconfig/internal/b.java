package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's fetch metadata: the last fetch time, kept in
 * SharedPreferences, and the throttle end time, which stays at none as the local backend asks for
 * no back-off.
 */
public class b
{
    /** Last fetch time before any fetch. */
    public static final Date d = new Date(-1L);

    public final SharedPreferences a;

    public b(SharedPreferences prefs)
    {
        a = prefs;
    }

    public Backoff a()
    {
        return new Backoff(d);
    }

    public static class Backoff
    {
        /** Time until which fetches are throttled. */
        public final Date b;

        Backoff(Date endTime)
        {
            b = endTime;
        }
    }
}
