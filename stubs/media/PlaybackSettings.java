package media;

/** Stand-in for the media player's PlaybackParameters, passed to a settings event (no member is read). */
public final class PlaybackSettings {
}
