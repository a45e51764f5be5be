package app.network;

import java.util.List;

import blocks.DownloadBlock;
import core.ResourceHolder;
import download.Download;
import download.DownloadError;
import download.DownloadListener;
import download.FetchManager;
import entity.DownloadInfo;
import fetch.FetchManagerImpl;
import functions.ThunkFunction;
import wallpaper.DownloadCompletedAction;
import wallpaper.DownloadFailedAction;

/**
 * Reacts only to completion and failure: each runs its callback once, then detaches this listener
 * from the fetch manager; every other event is ignored.
 */
public final class DownloadEventListener implements DownloadListener {
    @Override
    public final void onAdded(Download download) {
    }

    @Override
    public final void onCancelled(Download download) {
    }

    @Override
    public final void onCompleted(Download download) {
        this.onCompleteAction.call();
        // Removing after the callback keeps later downloads on the same manager from firing this
        // callback again.
        this.fetchManager.removeListener(this);
    }

    @Override
    public final void onDownloadBlockUpdated(DownloadInfo download,
            DownloadBlock downloadBlock, int totalBlocks) {
    }

    @Override
    public final void onError(Download download, DownloadError error,
            Throwable throwable) {
        // The error callback takes no arguments, so the error and throwable are dropped here.
        this.onErrorAction.call();
        this.fetchManager.removeListener(this);
    }

    @Override
    public final void onProgress(Download download, long etaInMilliSeconds,
            long downloadedBytesPerSecond) {
    }

    @Override
    public final void onPrepared(Download download, boolean useFetchSettings) {
    }

    @Override
    public final void onQueued(Download download) {
    }

    @Override
    public final void onRemoved(Download download) {
    }

    @Override
    public final void onResumed(Download download) {
    }

    @Override
    public final void onStarted(Download download,
            List<Object> downloadBlocks, int totalBlocks) {
    }

    @Override
    public final void onWaitingNetwork(Download download) {
    }

    /**
     * The concrete action and manager types are stored under their general interface types.
     */
    public DownloadEventListener(DownloadCompletedAction onCompleteAction,
            FetchManagerImpl fetchManager, DownloadFailedAction onErrorAction) {
        this.onCompleteAction = onCompleteAction;
        this.fetchManager = fetchManager;
        this.onErrorAction = onErrorAction;
    }

    public final ThunkFunction<ResourceHolder> onCompleteAction;

    public final FetchManager fetchManager;

    public final ThunkFunction<ResourceHolder> onErrorAction;
}
