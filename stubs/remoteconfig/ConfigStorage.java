package remoteconfig;

import android.content.Context;

/**
 * Stand-in for Firebase Remote Config's storage client: the app-private file that a ConfigStore
 * keeps its values in. Reads and writes of one file lock this object.
 */
public class ConfigStorage
{
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName)
    {
        this.context = context;
        this.fileName = fileName;
    }
}
