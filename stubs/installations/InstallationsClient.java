package installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations: an installation id made on first use and kept in the
 * app's SharedPreferences, and a new random auth token for each request.
 */
public class InstallationsClient
{
    private final SharedPreferences prefs;

    public InstallationsClient(Context context)
    {
        prefs = context.getSharedPreferences("frc_installation", Context.MODE_PRIVATE);
    }

    public synchronized Task<String> getId()
    {
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(id);
    }

    /**
     * Each call makes a new random token that never expires, unlike Firebase Installations, whose
     * getToken(false) returns the cached token until it nears expiry.
     */
    public Task<InstallationToken> requestToken()
    {
        return Tasks.forResult(new InstallationToken(UUID.randomUUID().toString()));
    }
}
