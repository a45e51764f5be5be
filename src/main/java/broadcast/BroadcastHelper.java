/*
 * The receiver hears only broadcasts sent in this process through LocalBroadcastManager with
 * exactly that action. Unregistering is left to the caller.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Registers a receiver for one local broadcast action. */
public final class BroadcastHelper {

    public void register(Context context, String action, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }
}
