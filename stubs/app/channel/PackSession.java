package app.channel;

/** Stand-in for Play asset delivery's download session: its id and the state of its pack. */
public final class PackSession {
    public final int sessionId;
    public final State state;

    public PackSession(int sessionId, String packName, int status) {
        this.sessionId = sessionId;
        state = new State(packName, status);
    }

    public static final class State {
        public final String packName;
        /** An AssetPackStatus code: 4 completed, 5 failed, 6 canceled. */
        public int status;

        public State(String packName, int status) {
            this.packName = packName;
            this.status = status;
        }
    }
}
