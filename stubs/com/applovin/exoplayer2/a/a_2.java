package com.applovin.exoplayer2.a;

import app.media.util.PlaybackEventListener;

/** Stand-in for the player's shaded AnalyticsCollector: its first iteration-finished event does nothing. */
public final class a_2 {
    public static void i0(PlaybackEventListener listener, com.applovin.exoplayer2.l.m_2 flags) {
    }
}
