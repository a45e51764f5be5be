/*
 * Checks that the static setter helpers write through to Android's notification and media metrics
 * classes. The big-picture helpers are read back from the extras that Notification.BigPictureStyle
 * adds to a Bundle. The metrics setters are read back from the PlaybackMetrics the builder
 * produces, so each helper is judged by the platform field it fills.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaApiHelpersTest {
    @Test
    public void bigPictureStyleHelpersSetTheirExtras() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        Icon icon = Icon.createWithContentUri("content://pictures/1");
        BigPictureIconHelper.setBigPicture(style, icon);
        BigPictureStyleHelper.setBigPictureCollapsed(style, true);
        ContentDescriptionHelper.setDescription(style, "a picture");
        Bundle extras = new Bundle();
        // addExtras copies the style's settings into the bundle, which is how the test reads them
        // back.
        style.addExtras(extras);
        assertEquals(icon, extras.getParcelable(Notification.EXTRA_PICTURE_ICON));
        assertEquals(true, extras.getBoolean(Notification.EXTRA_SHOW_BIG_PICTURE_WHEN_COLLAPSED));
        assertEquals("a picture", extras.getCharSequence(Notification.EXTRA_PICTURE_CONTENT_DESCRIPTION).toString());
    }

    @Test
    public void playbackMetricsSettersFillTheMetrics() {
        PlaybackMetrics.Builder builder = new PlaybackMetrics.Builder();
        NetworkBytesSetter.setBytesRead(builder, 2048);
        NetworkDurationSetter.setTransferDuration(builder, 750);
        // setStreamSource sits on BigPictureStyleHelper yet acts on a PlaybackMetrics builder.
        BigPictureStyleHelper.setStreamSource(builder, PlaybackMetrics.STREAM_SOURCE_NETWORK);
        PlaybackMetrics metrics = builder.build();
        assertEquals(2048, metrics.getNetworkBytesRead());
        assertEquals(750, metrics.getNetworkTransferDurationMillis());
        assertEquals(PlaybackMetrics.STREAM_SOURCE_NETWORK, metrics.getStreamSource());
    }
}
