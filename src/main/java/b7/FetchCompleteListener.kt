/*
 * The task's result is never read, so a failed fetch still marks the config ready. The flag is set
 * before the listener call, so a listener that checks it sees true.
 */
package b7

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import ne.ConsentManager

/** Marks the remote config ready when fetchAndActivate completes, and tells the holder's listener. */
class FetchCompleteListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        ConsentManager.isRemoteConfigReady = true
        ConsentManager.listener?.onConfigFetched()
    }
}
