package session;

/** Stand-in for the media player's DRM session events: a dispatcher that sends one event. */
public final class SessionEvents {
    public interface Dispatcher {
        void dispatch();
    }
}
