package app.channel;

import android.os.Bundle;

import app.exception.BundleKeys;

/**
 * Reports whether the session named in the bundle needs no further status change. A zero or
 * unknown session id counts as settled.
 */
public final class SessionSettledCheck implements PackOperation {
  public final PackSessionManager packManager;
  public final Bundle bundle;

  @Override // app.channel.PackOperation
  public final Object execute() {
    Object obj;
    PackSessionManager manager = packManager;
    manager.getClass();
    Bundle bundle = this.bundle;
    int i = bundle.getInt("session_id");
    if (i == 0 || !manager.sessions.containsKey(Integer.valueOf(i))) {
      obj = Boolean.TRUE;
    } else {
      // A tracked status of 6 always reports unsettled, before the bundle's status is read.
      if (manager.sessions.get(Integer.valueOf(i)).state.status == 6) {
        return Boolean.FALSE;
      }
      // Settled means the tracked status cannot move to the reported one.
      int i2 = bundle.getInt(BundleKeys.join("status", PackSessionManager.packNameFrom(bundle)));
      PackSession session = manager.sessions.get(Integer.valueOf(i));
      if (app.status.StatusTransitions.canTransition(session.state.status, i2)) {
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
