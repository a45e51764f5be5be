// Stand-in for Vungle's send-logs job (not served): with no ad service here there is nothing to send.
package app.jobs;

import android.os.Bundle;

public final class DownloaderJob implements Job {
    public DownloaderJob(bg.f_2 logManager) {
    }

    @Override
    public int runJob(Bundle bundle, JobRunner jobRunner) {
        return 0;
    }
}
