package configsave;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.ConfigData;
import remoteconfig.ConfigStore;

/**
 * Stand-in for a step of Firebase Remote Config's store: once a config is written to the file,
 * the store answers reads with it.
 */
public class ConfigApplyContinuation implements SuccessContinuation<Object, ConfigData>
{
    private final ConfigStore store;
    private final ConfigData config;

    public ConfigApplyContinuation(ConfigStore store, ConfigData config)
    {
        this.store = store;
        this.config = config;
    }

    @Override
    public Task<ConfigData> then(Object written)
    {
        synchronized (store) {
            store.fetchTask = Tasks.forResult(config);
        }
        return store.fetchTask;
    }
}
