/*
 * Holds process-wide singletons created when the class is first loaded: a download manager, a
 * download queue and a connection pool built with argument 0.
 */
package shared;

import connection.ConnectionPool;
import download.DownloadManager;
import download.DownloadQueue;

public final class SharedInstances
{
    public final static DownloadManager downloadManager = new DownloadManager();
    public final static DownloadQueue downloadQueue = new DownloadQueue();
    public final static ConnectionPool connectionPool = new ConnectionPool(0);
}
