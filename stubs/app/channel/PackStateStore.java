package app.channel;

/** Stand-in for Play asset delivery's pack-state store, handed to PackManager (no member is called). */
public final class PackStateStore {
}
