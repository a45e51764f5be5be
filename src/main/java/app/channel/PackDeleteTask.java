/*
 * Runnable that passes a pack state update's status, size and name to the manager's storage to
 * remove that pack version.
 */
package app.channel;

public final class PackDeleteTask implements Runnable {
  public final PackManager packManager;
  public final PackStateUpdate update;

  public PackDeleteTask(PackManager manager, PackStateUpdate update) {
    packManager = manager;
    this.update = update;
  }

  @Override
  public final void run() {
    PackManager manager = packManager;
    PackStateUpdate state = update;
    String name = state.packName;
    long size = state.packSize;
    int status = state.status;
    // The argument order is status, size, name, which differs from the order of the update's
    // fields.
    manager.storage.removePackVersion(status, size, name);
  }
}
