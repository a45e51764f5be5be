package app.config;

/** Stand-in for Play asset delivery's settings, handed to app.channel.PackManager (no member is called). */
public final class PackSettings {
}
