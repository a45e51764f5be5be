/*
 * Walks each pack directory and purges its stale entries. It marks the newest version directory
 * with stale.tmp when that differs from the current version, then purges each child.
 */
package app.channel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class StaleDirCleaner implements Runnable {
  public final PackStorage packStorage;

  @Override
  public final void run() {
    PackStorage storage = packStorage;
    for (File file : (ArrayList<File>) storage.packDirectories()) {
      // listFiles returns null when the path is not a readable directory, so such entries are
      // skipped.
      if (file.listFiles() != null) {
        PackStorage.purgeStale(file);
        long latestVersion = PackStorage.latestVersion(file, false);
        if (storage.versionSource.currentVersion() != latestVersion) {
          File markerDir = new File(file, String.valueOf(latestVersion));
          File marker = new File(markerDir, "stale.tmp");
          try {
            // A failed marker write is only logged, and createNewFile leaves an existing marker
            // unchanged.
            marker.createNewFile();
          } catch (IOException e) {
            PackStorage.logger.error("Could not write staleness marker.", new Object[0]);
          }
        }
        for (File staleDir : file.listFiles()) {
          PackStorage.purgeStale(staleDir);
        }
      }
    }
  }

  public StaleDirCleaner(PackStorage storage) {
    packStorage = storage;
  }
}
