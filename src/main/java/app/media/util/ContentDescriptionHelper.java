/*
 * Static pass-through that sets the accessibility content description on a notification
 * big-picture style.
 */
package app.media.util;

import android.app.Notification;

public final class ContentDescriptionHelper {
    public static void setDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence description) {
        bigPictureStyle.setContentDescription(description);
    }
}
