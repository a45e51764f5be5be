package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Task;

import configerrors.FetchException;
import configerrors.FetchFailedException;
import installations.InstallationsClient;
import remoteconfig.ConfigData;
import remoteconfig.ConfigStore;
import remoteconfig.FetchThrottleContinuation;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's fetch handler. Its backend is a local JSON file, named by
 * the system property {@value #VALUES_FILE}, that maps each key to its value; with no such file a
 * fetch finds nothing new.
 */
public class a_2
{
    public static final String VALUES_FILE = "remoteconfig.values";

    /** Installation id and token for a fetch. */
    public final InstallationsClient a;
    /** Executor of the fetch steps. */
    public final Executor c;
    public final Clock d;
    /** Store of the fetched values. */
    public final ConfigStore f;
    public final b h;

    public a_2(InstallationsClient installations, Executor executor, Clock clock, ConfigStore fetched, b metadata)
    {
        a = installations;
        c = executor;
        d = clock;
        f = fetched;
        h = metadata;
    }

    /** Fetches, unless the last fetch is younger than the given number of seconds. */
    @SuppressWarnings("unchecked")
    public Task<a_3> fetch(long minimumFetchIntervalInSeconds)
    {
        return f.getFetchTask().continueWithTask(c, new FetchThrottleContinuation(this, minimumFetchIntervalInSeconds));
    }

    /** The backend: reads the values file. */
    public a_3 a(String installationId, String installationToken, Date fetchTime) throws FetchException
    {
        // The installation id and token are not used, while Firebase sends them to its backend;
        // here the values come from the file alone.
        String path = System.getProperty(VALUES_FILE);
        if (path == null || !new File(path).isFile()) {
            return new a_3(1, null, null);
        }
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            return new a_3(0, new ConfigData(ConfigData.strings(values), fetchTime), null);
        } catch (IOException | JSONException e) {
            throw new FetchFailedException("Could not read the remote config values in " + path, e);
        }
    }

    /** A fetch's outcome: status 0 values fetched, 1 no new values, 2 the stored fetch used. */
    public static class a_3
    {
        public final int a;
        public final ConfigData b;

        /**
         * The eTag is dropped, unlike in Firebase's fetch response, which keeps it.
         */
        public a_3(int status, ConfigData configs, String eTag)
        {
            a = status;
            b = configs;
        }
    }
}
