/*
 * Two static pass-throughs: one sets whether a big-picture notification shows its image while
 * collapsed, and the other sets a playback-metrics builder's stream source.
 */
package app.media.util;

import android.app.Notification;
import android.media.metrics.PlaybackMetrics;

public final class BigPictureStyleHelper {
    public static void setBigPictureCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
