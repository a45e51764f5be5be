/*
 * Decides from an incoming bundle whether an update can be skipped. It returns TRUE when the
 * session id is 0 or unknown, FALSE when the stored status is 6, and otherwise TRUE only when the
 * stored status cannot move to the status the bundle reports.
 */
package app.channel;

import android.os.Bundle;

import app.exception.BundleKeys;

public final class SessionSettledCheck implements PackOperation {
  public final PackSessionManager packManager;
  public final Bundle bundle;

  @Override
  public final Object execute() {
    Object obj;
    PackSessionManager manager = packManager;
    Bundle bundle = this.bundle;
    int sessionId = bundle.getInt("session_id");
    // Bundle.getInt returns 0 for a missing key, so a bundle without session_id is treated like an
    // unknown session.
    if (sessionId == 0 || !manager.sessions.containsKey(Integer.valueOf(sessionId))) {
      obj = Boolean.TRUE;
    } else {
      if (manager.sessions.get(Integer.valueOf(sessionId)).state.status == 6) {
        return Boolean.FALSE;
      }
      int reportedStatus = bundle.getInt(BundleKeys.join("status", PackSessionManager.packNameFrom(bundle)));
      PackSession session = manager.sessions.get(Integer.valueOf(sessionId));
      if (app.status.StatusTransitions.canTransition(session.state.status, reportedStatus)) {
        return Boolean.FALSE;
      }
      return Boolean.TRUE;
    }
    return obj;
  }

  public SessionSettledCheck(PackSessionManager manager, Bundle bundle) {
    this.packManager = manager;
    this.bundle = bundle;
  }
}
