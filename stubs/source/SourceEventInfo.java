package source;

/** Stand-in for the media player's LoadEventInfo, passed to load events (no member is read). */
public final class SourceEventInfo {
}
