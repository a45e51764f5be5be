/*
 * Static pass-through that sets a playback-metrics builder's network bytes read.
 */
package app.media.util;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesSetter {
    public static void setBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }
}
