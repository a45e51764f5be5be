/*
 * Reads the serialized "request" from the bundle and checks its id against the collection from
 * pendingRequests.a(). On a match it removes the request's entry from adManager.b_3 and passes
 * operation.a(0L) to adManager.m.
 */
package app.jobs;

import android.os.Bundle;

import com.vungle.warren.d_2;
import com.vungle.warren.g2_2;
import com.vungle.warren.k_2;

import java.util.Collection;

public final class CancelAdJob implements Job {
    public static final int SUCCESS_CODE = 0;
    public final d_2 adManager;
    public final g2_2 pendingRequests;

    public CancelAdJob(d_2 adManager, g2_2 pendingRequests) {
        this.adManager = adManager;
        this.pendingRequests = pendingRequests;
    }

    @Override
    public final int runJob(Bundle bundle, JobRunner jobRunner) {
        k_2 request = (k_2) bundle.getSerializable("request");
        Collection<String> knownIds = this.pendingRequests.a();
        // Only requests whose id is still known are handed back to the ad manager.
        if (request == null || !knownIds.contains(request.d)) {
            // A missing request or an unlisted id returns 1, not SUCCESS_CODE, and b_3 is left
            // untouched.
            return 1;
        }
        d_2.f_2 operation = this.adManager.b_3.remove(request);
        // remove yields null when no entry exists for this request, and that case still returns
        // success.
        if (operation != null) {
            this.adManager.m(operation.a(0L));
        }
        return 0;
    }
}
