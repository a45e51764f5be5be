package app.channel;

/**
 * Carries a pack's reported status, size and tag alongside the event fields.
 */
public final class PackStateUpdate extends PackEvent {
  public final String tag;
  public final int status;

  public final long packSize;

  public PackStateUpdate(int i, String str, int i2, long j, String str2) {
    super(i, str);
    status = i2;
    packSize = j;
    tag = str2;
  }
}
