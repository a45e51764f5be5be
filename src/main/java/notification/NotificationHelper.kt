/*
 * Creates a low-importance notification channel, then posts an ongoing notification by promoting
 * the given service to the foreground.
 */
package notification

import android.app.Service
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tools.edge.lighting.ledlight.R

/** The ongoing notification that keeps an edge window service in the foreground. */
object NotificationHelper {
    private const val CHANNEL_ID = "edge_lighting_service"
    /**
     * Because the ID is fixed, a second call replaces the notification instead of adding another
     * one.
     */
    private const val NOTIFICATION_ID = 1

    fun show(service: Service, title: String) {
        // Creating a channel that already exists changes nothing, so show can be called on every
        // service start.
        NotificationManagerCompat.from(service).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(service.getString(R.string.notification_channel_edge))
                .build(),
        )
        // setOngoing stops the user from swiping the notification away while the service runs.
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_edge)
            .setContentTitle(title)
            .setOngoing(true)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }
}
