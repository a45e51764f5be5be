package app.channel;

/** Stand-in for Play asset delivery's session event: the session id and the pack it concerns. */
public abstract class PackEvent {
    public final int sessionId;
    public final String packName;

    public PackEvent(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
