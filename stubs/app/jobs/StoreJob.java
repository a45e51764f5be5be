// Stand-in for Vungle's cache clean-up job (not served): with no ad service here there is nothing to clean up.
package app.jobs;

import android.os.Bundle;

public final class StoreJob implements Job {
    public StoreJob(hg.d_2 designer, hg.h_2 repository, com.vungle.warren.d_2 adLoader) {
    }

    @Override
    public int runJob(Bundle bundle, JobRunner jobRunner) {
        return 0;
    }
}
