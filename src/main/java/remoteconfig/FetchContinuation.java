package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configerrors.FetchException;
import configerrors.FetchFailedException;
import installations.InstallationToken;

import java.util.Date;

/**
 * Performs the fetch with the installation ID and auth token and saves a successfully fetched
 * config in the local store.
 */
public final class FetchContinuation implements Continuation
{
    /**
     * Handler which executes the fetch.
     */
    public final com.google.firebase.remoteconfig.internal.a_2 fetchHandler;

    /**
     * Time at which the fetch request was initiated.
     */
    public final Date fetchTime;

    /**
     * A Task holding a String value of the current Firebase Installation ID.
     */
    public final Task installationIdTask;

    /**
     * A Task holding the current Firebase Installation auth token.
     */
    public final Task authTokenTask;

    /**
     * Public FetchContinuation constructor.
     *
     * @param fetchHandler handler which executes the fetch
     * @param installationIdTask task holding the Installation ID
     * @param authTokenTask task holding the Installation auth token
     * @param fetchTime time at which the Fetch request was initiated
     */
    public FetchContinuation(
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler,
            Task installationIdTask,
            Task authTokenTask,
            Date fetchTime)
    {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
    }

    /**
     * Checks the installation ID and auth token tasks, runs the fetch and, for a response with
     * status 0, saves the fetched {@link ConfigData}.
     *
     * @param previous the combined installation tasks
     * @return continuation status of the Fetch result
     */
    @Override
    public Object then(Task previous)
    {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
        Date fetchTime;
        Task installationIdTask;
        FetchFailedException exception;
        Task authTokenTask;
        String installationId;
        String installationAuthToken;
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse;
        Task saveTask;
        Task continueWithTask;
        fetchTime = this.fetchTime;
        fetchHandler = this.fetchHandler;
        installationIdTask = this.installationIdTask;
        // The ID is checked first. If both tasks failed, only the ID failure is reported.
        if (!installationIdTask.isSuccessful()) {
            exception = new FetchFailedException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException());
        } else {
            authTokenTask = this.authTokenTask;
            if (!authTokenTask.isSuccessful()) {
                exception =
                        new FetchFailedException(
                                "Firebase Installations failed to get installation auth token"
                                        + " for fetch.",
                                authTokenTask.getException());
            } else {
                // getResult is reached only after both tasks succeeded, so it does not throw here.
                installationId = (String)installationIdTask.getResult();
                installationAuthToken = ((InstallationToken)authTokenTask.getResult()).getToken();
                try {
                    // This call runs synchronously on the continuation's thread. A FetchException
                    // becomes a failed task instead of escaping.
                    fetchResponse = fetchHandler.a(installationId,
                            installationAuthToken,
                            fetchTime);
                } catch (FetchException fetchException) {
                    return Tasks.forException(fetchException);
                }
                // Only a response whose field a is 0 is saved. Any other response is returned
                // unchanged without touching the store.
                if (fetchResponse.a != 0) {
                    return Tasks.forResult(fetchResponse);
                }
                // The save runs on the store's executor. FetchResponseContinuation runs on
                // fetchHandler.c only after a successful save, and a failed save fails the
                // returned task.
                saveTask = fetchHandler.f.saveConfig(fetchResponse.b);
                continueWithTask =
                        saveTask
                                .onSuccessTask(fetchHandler.c, new FetchResponseContinuation(fetchResponse));
                return continueWithTask;
            }
        }
        return Tasks.forException(exception);
    }
}
