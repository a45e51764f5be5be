// Stand-in for Vungle's reconfigure job (not served): runs the SDK's reconfigure call.
package app.jobs;

import android.os.Bundle;

public final class SdkJob implements Job {
    private final Runnable reconfigure;

    public SdkJob(Runnable reconfigure) {
        this.reconfigure = reconfigure;
    }

    @Override
    public int runJob(Bundle bundle, JobRunner jobRunner) {
        reconfigure.run();
        return 0;
    }
}
