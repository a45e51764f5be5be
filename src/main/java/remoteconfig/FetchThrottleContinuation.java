package remoteconfig;

import android.text.format.DateUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configerrors.FetchThrottledException;
import configfetch.FetchResultContinuation;
import installations.InstallationsClient;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A Continuation that decides how a fetch proceeds after the previous {@link Task}.
 *
 * <p>If the previous task succeeded and the last fetch is younger than the given number of
 * seconds, a response with status 2 is returned. If the stored throttle end time is still in the
 * future, the fetch fails as throttled. Otherwise the installation ID and auth token are
 * requested and the fetch continues with a {@link FetchContinuation}.
 */
public final class FetchThrottleContinuation implements Continuation
{
    public final com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
    public final long throttleSeconds;

    /**
     * Public constructor.
     *
     * @param fetchHandler the local fetch handler
     * @param throttleSeconds seconds for which a previous fetch stays valid
     */
    public FetchThrottleContinuation(com.google.firebase.remoteconfig.internal.a_2 fetchHandler, long throttleSeconds)
    {
        this.fetchHandler = fetchHandler;
        this.throttleSeconds = throttleSeconds;
    }

    /**
     * Checks the last fetch time and throttle state and starts or skips the fetch.
     *
     * @param previous the previous task
     * @return a Task, the continuation of the {@link Continuation}
     */
    @Override
    public Object then(Task previous)
    {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
        long throttleSeconds;
        Date currentTime;
        Date throttleEndTime;
        com.google.firebase.remoteconfig.internal.b metadata;
        Executor executor;
        Date date;
        Task fetchTask;
        fetchHandler = this.fetchHandler;
        throttleSeconds = this.throttleSeconds;
        // One timestamp serves both throttle checks and is passed downstream, so every step judges
        // against the same instant.
        currentTime = new Date(fetchHandler.d.currentTimeMillis());
        boolean successful = previous.isSuccessful();
        date = null;
        metadata = fetchHandler.h;
        // The minimum-interval shortcut applies only when the previous task succeeded. Otherwise
        // only the throttle end time is checked.
        if (successful) {
            // -1 is the default when no fetch time has been stored.
            Date lastFetchTime = new Date(metadata.a.getLong("last_fetch_time_in_millis", -1L));
            boolean withinThrottle;
            // A stored time equal to b.d never counts as fresh.
            if (lastFetchTime.equals(com.google.firebase.remoteconfig.internal.b.d)) {
                withinThrottle = false;
            } else {
                // Example: throttleSeconds 3600 and a last fetch at 1,000,000 ms stay fresh until
                // 4,600,000 ms. Any time before that returns status 2 without fetching.
                withinThrottle = currentTime.before(
                        new Date(TimeUnit.SECONDS.toMillis(throttleSeconds) + lastFetchTime.getTime()));
            }
            if (withinThrottle) {
                return Tasks.forResult(new com.google.firebase.remoteconfig.internal.a_2.a_3(2, null, null));
            }
        }
        throttleEndTime = metadata.a().b;
        // Only an end time strictly in the future throttles. An end time equal to now lets the
        // fetch proceed.
        if (currentTime.before(throttleEndTime)) {
            date = throttleEndTime;
        }
        executor = fetchHandler.c;
        if (date != null) {
            // Shows the remaining wait. For example, 90,000 ms becomes 90 s, which
            // formatElapsedTime renders as "01:30".
            String message = String.format("Fetch is throttled. Please wait before calling fetch again: %s",
                    DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(
                            date.getTime() - currentTime.getTime())));
            date.getTime();
            fetchTask = Tasks.forException(new FetchThrottledException(message));
        } else {
            InstallationsClient installations = fetchHandler.a;
            // Both requests start before waiting. whenAllComplete succeeds even if either one
            // fails, so FetchContinuation checks each task itself.
            Task<String> installationIdTask = installations.getId();
            Task authTokenTask = installations.requestToken();
            fetchTask = Tasks.whenAllComplete(installationIdTask, authTokenTask).continueWithTask(
                    executor,
                    new FetchContinuation(fetchHandler, installationIdTask, authTokenTask, currentTime));
        }
        // continueWithTask runs on any outcome, so FetchResultContinuation also sees throttled and
        // failed fetches.
        return fetchTask.continueWithTask(
                executor,
                new FetchResultContinuation(fetchHandler, currentTime));
    }
}
