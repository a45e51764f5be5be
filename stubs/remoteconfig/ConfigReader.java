package remoteconfig;

import org.json.JSONException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Remote Config's file read: the ConfigData in a storage's file, or null
 * while there is no file.
 */
public class ConfigReader implements Callable<ConfigData>
{
    private final ConfigStorage storage;

    public ConfigReader(ConfigStorage storage)
    {
        this.storage = storage;
    }

    @Override
    public ConfigData call() throws IOException, JSONException
    {
        synchronized (storage) {
            try (FileInputStream in = storage.context.openFileInput(storage.fileName)) {
                return ConfigData.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (FileNotFoundException e) {
                return null;
            }
        }
    }
}
