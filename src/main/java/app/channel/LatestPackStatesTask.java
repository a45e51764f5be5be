/*
 * For each requested pack name, picks the session with the highest session id from the manager's
 * session map and returns a map from name to session.
 */
package app.channel;

import java.util.HashMap;
import java.util.List;

public final class LatestPackStatesTask implements PackOperation {
  public final PackSessionManager packManager;
  public final List packNames;

  public LatestPackStatesTask(PackSessionManager packManager, List list) {
    this.packManager = packManager;
    packNames = list;
  }

  @Override
  public final Object execute() {
    PackSessionManager manager = packManager;
    HashMap hashMap = new HashMap();
    for (PackSession session : manager.sessions.values()) {
      String packName = session.state.packName;
      if (packNames.contains(packName)) {
        PackSession existing = (PackSession) hashMap.get(packName);
        // A missing entry counts as id -1, so the first matching session is always stored, and a
        // later one replaces it only with a strictly larger id.
        if ((existing == null ? -1 : existing.sessionId) < session.sessionId) {
          hashMap.put(packName, session);
        }
      }
    }
    return hashMap;
  }
}
