// Stand-in for Vungle's analytics job (not served): with no ad service here there is nothing to report.
package app.jobs;

import android.os.Bundle;

public final class AnalyticsJob implements Job {
    public AnalyticsJob(zf.a_2 analytics) {
    }

    @Override
    public int runJob(Bundle bundle, JobRunner jobRunner) {
        return 0;
    }
}
