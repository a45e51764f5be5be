/*
 * Static helper that builds an explicit intent for the given service class and starts it the way
 * the API level needs.
 */
package app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Starts an edge service; from Android 8 as a foreground service (it posts its notification). */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void start(Context context, Class<?> service) {
        Intent intent = new Intent(context, service);
        // From API 26, startForegroundService obliges the service to call startForeground shortly
        // afterwards, or the system treats it as an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
