// Stand-in for a download library's connection pool (unidentified, not served): the process-wide
// instance that shared.SharedInstances holds; nothing calls a member of it.
package connection;

public final class ConnectionPool {
    public ConnectionPool(int size) {
    }
}
