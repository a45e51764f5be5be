// Stand-in for Vungle's job interface (com.vungle.warren.tasks.Job, not served).
package app.jobs;

import android.os.Bundle;

public interface Job {
    /** Returns 0 on success, 1 on failure. */
    int runJob(Bundle bundle, JobRunner jobRunner);
}
