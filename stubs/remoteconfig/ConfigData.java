package remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's config container: values by key, as strings, and the
 * time they were fetched. Its string form is the JSON that a ConfigStore keeps in its file.
 */
public class ConfigData
{
    private final Map<String, String> configs = new HashMap<>();
    private final Date fetchTime;

    public ConfigData(Map<String, ?> values, Date fetchTime)
    {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            configs.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        this.fetchTime = fetchTime;
    }

    static ConfigData parse(String json) throws JSONException
    {
        JSONObject object = new JSONObject(json);
        return new ConfigData(strings(object.getJSONObject("configs")), new Date(object.getLong("fetch_time")));
    }

    /** The values of a JSON object by key, as strings. */
    public static Map<String, String> strings(JSONObject object)
    {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, object.optString(key));
        }
        return values;
    }

    public Map<String, String> getConfigs()
    {
        return configs;
    }

    public Date getFetchTime()
    {
        return fetchTime;
    }

    @Override
    public String toString()
    {
        Map<String, Object> object = new HashMap<>();
        object.put("configs", new JSONObject(configs));
        object.put("fetch_time", fetchTime.getTime());
        return new JSONObject(object).toString();
    }
}
