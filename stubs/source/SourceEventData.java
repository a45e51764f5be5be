package source;

/** Stand-in for the media player's MediaLoadData, passed to load events (no member is read). */
public final class SourceEventData {
}
