package util;

/** Stand-in for the media player's listener set: only the event interfaces that are called. */
public final class ListenerRegistry {
    /** An event sent to one listener. */
    public interface ListenerEvent {
        void invoke(Object listener);
    }

    /** Told, per listener, that an iteration of events has finished, with the events' flags. */
    public interface IterationFinishedEvent {
        void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags);
    }
}
