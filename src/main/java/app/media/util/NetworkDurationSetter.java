/*
 * Static pass-through that sets a playback-metrics builder's network transfer duration, in
 * milliseconds.
 */
package app.media.util;

import android.media.metrics.PlaybackMetrics;

public final class NetworkDurationSetter {
    public static void setTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }
}
