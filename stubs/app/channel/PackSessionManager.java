package app.channel;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play asset delivery's session manager: the tracked sessions by id, the pack
 * storage, and operations run one at a time under the manager's lock.
 */
public final class PackSessionManager {
    public static final PackLog logger = new PackLog("PackSessionManager");
    public final Map<Integer, PackSession> sessions = new HashMap<>();
    public final PackStorage storage;

    public PackSessionManager(PackStorage storage) {
        this.storage = storage;
    }

    /** The lock is re-entrant, so an operation may perform others. */
    public synchronized Object perform(PackOperation operation) {
        return operation.execute();
    }

    /** The first pack named in a session bundle's "pack_names" list. */
    public static String packNameFrom(Bundle bundle) {
        return bundle.getStringArrayList("pack_names").get(0);
    }
}
