package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

/**
 * Stand-in for a step of Firebase Remote Config's fetch: once the fetched values are saved, the
 * fetch's response.
 */
public class FetchResponseContinuation implements SuccessContinuation<ConfigData, a_2.a_3>
{
    private final a_2.a_3 response;

    public FetchResponseContinuation(a_2.a_3 response)
    {
        this.response = response;
    }

    @Override
    public Task<a_2.a_3> then(ConfigData saved)
    {
        return Tasks.forResult(response);
    }
}
