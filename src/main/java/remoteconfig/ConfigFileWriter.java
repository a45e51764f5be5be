package remoteconfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A Callable that writes the string form of a config to the file of a ConfigStore's storage.
 */
public final class ConfigFileWriter implements Callable
{
    public final ConfigStore configStore;

    public final ConfigData config;

    /**
     * Public constructor.
     *
     * @param configStore local ConfigStore whose file to write
     * @param config config data to write to the file
     */
    public ConfigFileWriter(ConfigStore configStore, ConfigData config)
    {
        this.configStore = configStore;
        this.config = config;
    }

    /**
     * Writes the config as UTF-8 text to the storage's file.
     *
     * @return {@code null}
     */
    @Override
    public Object call() throws IOException
    {
        ConfigStore configStore;
        ConfigData config;
        ConfigStorage cs;
        configStore = this.configStore;
        config = this.config;
        cs = configStore.storage;
        // Writes from every ConfigFileWriter sharing this storage object are serialized, so two
        // saves never interleave bytes in the file.
        synchronized (cs) {
            // Mode 0 is Context.MODE_PRIVATE, which replaces the whole file rather than appending
            // to it.
            FileOutputStream fos = cs.context.openFileOutput(cs.fileName, 0);
            try {
                byte[] bytes = config.toString().getBytes("UTF-8");
                fos.write(bytes);
            } finally {
                // Runs even if encoding or writing throws, so the stream is never left open.
                fos.close();
            }
        }
        return null;
    }
}
