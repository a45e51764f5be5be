/*
 * Completes a pack by looking up its newest session through the manager, logging an error when
 * there is none or its status is 4, 5 or 6, deleting the pack's versioned directory if it exists,
 * and setting the session status to 4.
 */
package app.channel;

import java.util.Arrays;
import java.util.Map;

public final class PackCompletion implements PackOperation {
  public final PackSessionManager packManager;
  public final String packName;
  public final int versionCode;
  public final long timestamp;

  public PackCompletion(PackSessionManager manager, String packName, int versionCode, long timestamp) {
    packManager = manager;
    this.packName = packName;
    this.versionCode = versionCode;
    this.timestamp = timestamp;
  }

  @Override
  public final Object execute() {
    PackSessionManager manager = packManager;
    LatestPackStatesTask task = new LatestPackStatesTask(manager, Arrays.asList(packName));
    Map latestPackStates = (Map) manager.perform(task);
    // The lookup map lacks the key when no session exists for this pack name, so session is null
    // in that case.
    PackSession session = (PackSession) latestPackStates.get(packName);
    if (session != null) {
      int status = session.state.status;
      // An already settled status (4, 5 or 6) logs the same message as a missing session, and
      // completion still goes on either way.
      if (status == 5 || status == 6 || status == 4) {
        PackSessionManager.logger.error(
            String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
      }
    } else {
      PackSessionManager.logger.error(
          String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
    }

    PackStorage storage = manager.storage;

    // The directory is built from versionCode, timestamp and packName, and nothing is deleted when
    // it does not exist.
    if (storage.packDirectory(versionCode, timestamp, packName).exists()) {
      PackStorage.deleteRecursively(storage.packDirectory(versionCode, timestamp, packName));
    }
    if (session != null) {
      // Status 4 is set only after the directory removal, and it is set even when it is already 4.
      session.state.status = 4;
    }
    return null;
  }
}
