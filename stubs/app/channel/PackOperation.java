package app.channel;

/** Stand-in for Play asset delivery's session-manager operation: work run under the manager's lock. */
public interface PackOperation {
    Object execute();
}
