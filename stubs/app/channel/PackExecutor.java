package app.channel;

/** Stand-in for Play asset delivery's background executor, handed to PackManager (no member is called). */
public final class PackExecutor {
}
