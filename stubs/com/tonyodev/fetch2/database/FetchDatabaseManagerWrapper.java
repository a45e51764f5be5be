// Stand-in for fetch2's FetchDatabaseManagerWrapper (com.tonyodev.fetch2, not served): the
// downloads Fetch knows, kept in memory rather than in fetch2's database.
package com.tonyodev.fetch2.database;

import java.util.ArrayList;
import java.util.List;

public class FetchDatabaseManagerWrapper {
    private final List<DownloadInfo> downloads = new ArrayList<>();

    public synchronized void insert(DownloadInfo downloadInfo) {
        downloads.add(downloadInfo);
    }

    /** A new list of the downloads in the group, in the order they were inserted. */
    public synchronized List<DownloadInfo> getByGroup(int group) {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo downloadInfo : downloads) {
            if (downloadInfo.getGroup() == group) {
                result.add(downloadInfo);
            }
        }
        return result;
    }
}
