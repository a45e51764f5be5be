package configfetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Date;

/**
 * Stand-in for a step of Firebase Remote Config's fetch: after a successful fetch, records its
 * time as the last fetch time, which the minimum fetch interval counts from.
 */
public class FetchResultContinuation implements Continuation<a_2.a_3, Task<a_2.a_3>>
{
    private final a_2 fetchHandler;
    private final Date fetchTime;

    public FetchResultContinuation(a_2 fetchHandler, Date fetchTime)
    {
        this.fetchHandler = fetchHandler;
        this.fetchTime = fetchTime;
    }

    @Override
    public Task<a_2.a_3> then(Task<a_2.a_3> fetch)
    {
        if (fetch.isSuccessful()) {
            fetchHandler.h.a.edit().putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
        }
        return fetch;
    }
}
