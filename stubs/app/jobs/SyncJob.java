// Stand-in for Vungle's cache-bust job (not served): with no ad service here there is nothing to bust.
package app.jobs;

import android.os.Bundle;

public final class SyncJob implements Job {
    public SyncJob(com.vungle.warren.VungleApiClient apiClient, hg.h_2 repository, com.vungle.warren.d_2 adLoader) {
    }

    @Override
    public int runJob(Bundle bundle, JobRunner jobRunner) {
        return 0;
    }
}
