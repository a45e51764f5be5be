/*
 * Event carrying a session id and pack name through PackEvent, plus a status, a pack size and a
 * tag string.
 */
package app.channel;

public final class PackStateUpdate extends PackEvent {
  public final String tag;
  public final int status;

  public final long packSize;

  public PackStateUpdate(int sessionId, String packName, int status, long packSize, String tag) {
    super(sessionId, packName);
    this.status = status;
    this.packSize = packSize;
    this.tag = tag;
  }
}
