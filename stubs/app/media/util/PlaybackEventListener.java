package app.media.util;

/** Stand-in for the media player's analytics listener: the hooks that its events call. */
public interface PlaybackEventListener {
    default void onSettingsEvent() {}

    default void onIntEvent() {}

    default void onIntEventComplete() {}

    default void onFloatEvent() {}

    default void onSourceEvent() {}

    default void onIntValueEvent() {}

    default void onObjectEvent() {}

    /** When and where in the playback an event happened (nothing reads it). */
    final class EventContext {
    }
}
