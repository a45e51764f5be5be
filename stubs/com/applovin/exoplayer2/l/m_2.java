package com.applovin.exoplayer2.l;

/** Stand-in for the media player's flag set, passed to util.ListenerRegistry.IterationFinishedEvent (no member is called). */
public final class m_2 {
}
