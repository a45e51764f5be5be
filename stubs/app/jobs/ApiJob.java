// Stand-in for Vungle's send-reports job (not served): with no ad service here there is nothing to send.
package app.jobs;

import android.os.Bundle;

public final class ApiJob implements Job {
    public ApiJob(com.vungle.warren.VungleApiClient apiClient, hg.h_2 repository) {
    }

    @Override
    public int runJob(Bundle bundle, JobRunner jobRunner) {
        return 0;
    }
}
