package source;

/** Stand-in for the media player's media-source list: a holder of a source that can be released. */
public final class SourceRegistry {
    public static final class Holder {
        public final Releasable source;

        public Holder(Releasable source) {
            this.source = source;
        }
    }

    public interface Releasable {
        void release();
    }
}
