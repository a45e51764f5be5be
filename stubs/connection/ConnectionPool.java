// Stand-in for a download library's connection pool (unidentified, not served): the process-wide
// instance that shared.SharedInstances holds; nothing calls a member of it.
package connection;

public final class ConnectionPool {
    public final int size;

    public ConnectionPool(int size) {
        this.size = size;
    }
}
