/*
 * Drives FirebaseRemoteConfig through a json values file on disk. setUp points the a_2.VALUES_FILE
 * system property at a fresh temp path, sets a one-hour minimum fetch interval and installs three
 * defaults. Each test writes the json it wants fetched, then calls fetchAndActivate and reads the
 * result with getBoolean. The cases are the defaults before any fetch, how strings read as
 * booleans, a missing file, the minimum interval, and ConsentManager's ready flag and listener.
 */
package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import b7.FetchCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.a_2;
import ne.ConsentManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testutil.Idle;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteConfigTest
{
    private File values;
    private FirebaseRemoteConfig config;

    @Before
    public void setUp() throws Exception
    {
        values = File.createTempFile("remoteconfig", ".json");
        // Only the unique path is kept: with the file deleted, every test starts from the no-file
        // case, and writeValues creates the file when a test needs it.
        values.delete();
        System.setProperty(a_2.VALUES_FILE, values.getPath());
        config = FirebaseRemoteConfig.getInstance();
        // With an hour's interval, a second fetch within one test reuses the last result, which
        // aFetchInsideTheMinimumIntervalUsesTheLastFetch depends on.
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("on_by_default", true);
        // A string default: "off" reads as false through getBoolean.
        defaults.put("off_by_default", "off");
        defaults.put("fetched", false);
        await(config.setDefaultsAsync(defaults));
    }

    @After
    public void tearDown()
    {
        values.delete();
        // The property is JVM-wide, so clearing it keeps this path from reaching other tests.
        System.clearProperty(a_2.VALUES_FILE);
    }

    /** Waits for the task while running the main looper, where Tasks.whenAllComplete goes on. */
    private static Object await(Task<?> task)
    {
        Idle.until(task::isComplete);
        // getResult throws when the task failed, so a failed fetch shows up as an exception in the
        // test.
        return task.getResult();
    }

    private void writeValues(String json) throws Exception
    {
        Files.write(values.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void beforeAnyFetchTheDefaultsAnswer()
    {
        assertTrue(config.getBoolean("on_by_default"));
        assertFalse(config.getBoolean("off_by_default"));
        assertFalse(config.getBoolean("unknown"));
    }

    @Test
    public void fetchedValuesShowAfterActivationAndReadByTheStringRules() throws Exception
    {
        // "true" and "ON" read as true, and "no" reads as false; "new" has no default, so only the
        // fetched value can answer for it.
        writeValues("{\"fetched\": \"true\", \"off_by_default\": \"ON\", \"on_by_default\": \"maybe\", \"new\": \"no\"}");
        // true: this call activated newly fetched values.
        assertEquals(true, await(config.fetchAndActivate()));
        assertTrue(config.getBoolean("fetched"));
        assertTrue(config.getBoolean("off_by_default"));
        // neither true nor false: the default answers
        assertTrue(config.getBoolean("on_by_default"));
        assertFalse(config.getBoolean("new"));
    }

    @Test
    public void withNoValuesFileTheDefaultsStand() throws Exception
    {
        // No file gives nothing new to activate, so false, and the defaults stay in force.
        assertEquals(false, await(config.fetchAndActivate()));
        assertFalse(config.getBoolean("fetched"));
        assertTrue(config.getBoolean("on_by_default"));
    }

    @Test
    public void aFetchInsideTheMinimumIntervalUsesTheLastFetch() throws Exception
    {
        writeValues("{\"fetched\": \"yes\"}");
        assertEquals(true, await(config.fetchAndActivate()));
        writeValues("{\"fetched\": \"no\"}");
        // Within the hour the cached "yes" values are used again; they are already active, so
        // false, and "fetched" still reads true.
        assertEquals(false, await(config.fetchAndActivate()));
        assertTrue(config.getBoolean("fetched"));

        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build());
        // With a zero interval the file is read again and its "no" is activated.
        assertEquals(true, await(config.fetchAndActivate()));
        assertFalse(config.getBoolean("fetched"));
    }

    @Test
    public void theHolderIsReadyWhenFetchAndActivateCompletes() throws Exception
    {
        boolean[] told = {false};
        // ConsentManager's fields are static, so they are reset here, before the fetch, rather
        // than trusted from earlier tests.
        ConsentManager.isRemoteConfigReady = false;
        ConsentManager.listener = new ConsentManager.ConsentListener()
        {
            @Override
            public void onAdFlagSet()
            {
            }

            @Override
            public void onConfigFetched()
            {
                told[0] = true;
            }
        };
        ConsentManager.remoteConfig = FirebaseRemoteConfig.getInstance();
        // ConsentManager's own defaults go in first, so keys missing from the file still have
        // values.
        await(ConsentManager.remoteConfig.setDefaultsAsync(ConsentManager.defaults));
        // Only native_language is fetched, as "off"; the two flags checked below follow from it
        // and from ConsentManager's defaults.
        writeValues("{\"native_language\": \"off\"}");
        Task<Boolean> fetch = ConsentManager.remoteConfig.fetchAndActivate();
        // The listener is added after the fetch starts; a Task still calls it once it completes,
        // even if that has already happened.
        fetch.addOnCompleteListener(new FetchCompleteListener());
        await(fetch);
        // The complete listener is posted to the main looper once the task completes.
        Idle.until(() -> told[0]);
        assertTrue(ConsentManager.isRemoteConfigReady);
        assertTrue(told[0]);
        assertFalse(ConsentManager.canShowLanguageAd());
        assertTrue(ConsentManager.canShowSecondAd());
    }
}
