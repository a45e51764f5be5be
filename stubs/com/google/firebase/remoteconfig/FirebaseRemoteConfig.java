package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b;

import installations.InstallationsClient;
import remoteconfig.ConfigData;
import remoteconfig.ConfigStorage;
import remoteconfig.ConfigStore;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's client (firebase-config is not served and its backend
 * can't be had), built on the app's remoteconfig/ classes: three ConfigStores keep the defaults,
 * the fetched and the activated values, and the fetch handler {@link a_2} runs a fetch through
 * FetchThrottleContinuation and FetchContinuation. Its backend reads a local JSON file (see a_2).
 * There is one instance per Application.
 */
public class FirebaseRemoteConfig
{
    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("0|false|f|no|n|off|", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ConfigStore defaults;
    private final ConfigStore fetched;
    private final ConfigStore activated;
    private final a_2 fetchHandler;
    private long minimumFetchIntervalInSeconds =
            new FirebaseRemoteConfigSettings.Builder().build().getMinimumFetchIntervalInSeconds();

    public static synchronized FirebaseRemoteConfig getInstance()
    {
        // The instance is keyed to the current Application rather than to the default FirebaseApp.
        // When the Application object changes, a new client with its own stores and executor
        // replaces the old one.
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    private FirebaseRemoteConfig(Context context)
    {
        this.context = context;
        defaults = store("defaults");
        fetched = store("fetched");
        activated = store("activated");
        fetchHandler = new a_2(new InstallationsClient(context), executor, DefaultClock.getInstance(), fetched,
                new b(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)));
    }

    private ConfigStore store(String name)
    {
        return new ConfigStore(executor, new ConfigStorage(context, "frc_" + name + ".json"));
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings)
    {
        // Only the interval is kept, in this object's memory, and the task is already complete.
        // Firebase's version saves the settings to its fetch metadata on a background executor.
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values)
    {
        return defaults.saveConfig(new ConfigData(values, new Date(0L))).onSuccessTask(executor, data -> Tasks.forResult(null));
    }

    /** Fetches unless the last fetch is younger than the minimum interval, then activates. */
    public Task<Boolean> fetchAndActivate()
    {
        return fetchHandler.fetch(minimumFetchIntervalInSeconds).onSuccessTask(executor, response -> activate());
    }

    /** Makes the fetched values the active ones, unless they already are or nothing was fetched. */
    public Task<Boolean> activate()
    {
        Task<ConfigData> fetchedTask = fetched.getFetchTask();
        Task<ConfigData> activatedTask = activated.getFetchTask();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(executor, all -> {
            ConfigData data = fetchedTask.isSuccessful() ? fetchedTask.getResult() : null;
            ConfigData current = activatedTask.isSuccessful() ? activatedTask.getResult() : null;
            if (data == null || current != null && current.getFetchTime().equals(data.getFetchTime())) {
                return Tasks.forResult(false);
            }
            return activated.saveConfig(data).onSuccessTask(executor, saved -> Tasks.forResult(true));
        });
    }

    /**
     * The active value, else the default, read as a boolean: "1", "true", "t", "yes", "y" and "on"
     * are true, "0", "false", "f", "no", "n", "off" and "" false (any case); a value that is
     * neither, or none, falls through to the next source, and at the end to false.
     */
    public boolean getBoolean(String key)
    {
        for (ConfigStore store : new ConfigStore[] {activated, defaults}) {
            String value = read(store, key);
            if (value != null && TRUE.matcher(value).matches()) {
                return true;
            }
            if (value != null && FALSE.matcher(value).matches()) {
                return false;
            }
        }
        return false;
    }

    private static String read(ConfigStore store, String key)
    {
        try {
            ConfigData data = (ConfigData) ConfigStore.awaitTask(store.getFetchTask(), TimeUnit.SECONDS);
            return data == null ? null : data.getConfigs().get(key);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            return null;
        }
    }
}
