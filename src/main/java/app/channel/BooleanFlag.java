/*
 * Mutable holder for one boolean, so a flag can be read and changed through a shared reference.
 */
package app.channel;

public final class BooleanFlag {
  public boolean enabled;

  public BooleanFlag(boolean enabled) {
    this.enabled = enabled;
  }
}
