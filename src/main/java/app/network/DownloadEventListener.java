/*
 * Listens to a Fetch download manager and reacts only when a download ends: on completion it runs
 * the completion callback, on error the error callback, and in both cases it then removes itself
 * from the manager. All other events are ignored. It does not check which download ended, so the
 * first completion or error the manager reports for any download triggers it. Its self-removal
 * only detaches it if it was registered with the same manager passed to the constructor.
 */
package app.network;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadEventListener implements FetchListener {
    @Override
    public final void onAdded(Download download) {
    }

    @Override
    public final void onCancelled(Download download) {
    }

    @Override
    public final void onCompleted(Download download) {
        // The callback runs before the listener detaches, so it fires while the listener is still
        // registered.
        this.onCompleteAction.invoke();
        // After this, later downloads on the same manager no longer reach either callback.
        this.fetchManager.removeListener(this);
    }

    @Override
    public final void onDownloadBlockUpdated(DownloadInfo download,
            DownloadBlock downloadBlock, int totalBlocks) {
    }

    @Override
    public final void onError(Download download, Error error,
            Throwable throwable) {
        // The download, error and throwable are not passed on; the callback only learns that the
        // download failed.
        this.onErrorAction.invoke();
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
     * The concrete manager type is stored under its general interface type.
     */
    public DownloadEventListener(Function0<Unit> onCompleteAction,
            FetchImpl fetchManager, Function0<Unit> onErrorAction) {
        this.onCompleteAction = onCompleteAction;
        this.fetchManager = fetchManager;
        this.onErrorAction = onErrorAction;
    }

    public final Function0<Unit> onCompleteAction;

    public final Fetch fetchManager;

    public final Function0<Unit> onErrorAction;
}
