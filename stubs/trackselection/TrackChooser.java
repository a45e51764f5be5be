package trackselection;

import java.util.List;

import source.MediaTrackGroup;

/** Stand-in for the media player's default track selector: its parameters and track candidates. */
public final class TrackChooser {
    /** The viewport that video tracks should fill; Integer.MAX_VALUE for no limit. */
    public static final class SelectionParameters {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;

        public SelectionParameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
        }
    }

    /** A track that may be selected. */
    public abstract static class TrackCandidate {
        /** Builds the candidates of one track group. */
        public interface Factory {
            List<? extends TrackCandidate> create(int groupIndex, MediaTrackGroup trackGroup, int[] formatSupport);
        }
    }

    /** A video track, with whether it stays within the viewport's size. */
    public static final class VideoCandidate extends TrackCandidate {
        public final int groupIndex;
        public final MediaTrackGroup trackGroup;
        public final int trackIndex;
        public final SelectionParameters parameters;
        public final int formatSupport;
        public final int groupSupport;
        public final boolean withinViewport;

        public VideoCandidate(int groupIndex, MediaTrackGroup trackGroup, int trackIndex, SelectionParameters parameters,
                int formatSupport, int groupSupport, boolean withinViewport) {
            this.groupIndex = groupIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.groupSupport = groupSupport;
            this.withinViewport = withinViewport;
        }
    }
}
