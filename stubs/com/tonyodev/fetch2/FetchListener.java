// Stand-in for fetch2's FetchListener (com.tonyodev.fetch2, not served): the events of a download,
// as app.network.DownloadEventListener receives them.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface FetchListener {
    void onAdded(Download download);

    void onCancelled(Download download);

    void onCompleted(Download download);

    void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks);

    void onError(Download download, Error error, Throwable throwable);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPrepared(Download download, boolean useFetchSettings);

    void onQueued(Download download);

    void onRemoved(Download download);

    void onResumed(Download download);

    void onStarted(Download download, List<Object> downloadBlocks, int totalBlocks);

    void onWaitingNetwork(Download download);
}
