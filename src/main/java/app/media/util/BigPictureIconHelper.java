/*
 * Static pass-through that hands an Icon to a notification big-picture style as its image.
 */
package app.media.util;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureIconHelper {
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }
}
