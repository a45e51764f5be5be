// Stand-in for fetch2's FetchImpl (com.tonyodev.fetch2, not served): downloads each enqueued request
// over HTTP into its file on a thread of its own, and tells the listeners on the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class FetchImpl implements Fetch {
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetch enqueue(Request request) {
        DownloadInfo download = new DownloadInfo();
        // The group is never set, so every download here stays in group 0, while in fetch2 a
        // Request carries its own id and group.
        download.setId((request.getUrl() + request.getFile()).hashCode());
        tell(listener -> listener.onQueued(download));
        new Thread(() -> download(request, download)).start();
        return this;
    }

    private void download(Request request, DownloadInfo download) {
        File file = new File(request.getFile());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                tell(listener -> listener.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null));
                return;
            }
            long total = connection.getContentLengthLong();
            long start = System.nanoTime();
            long done = 0;
            file.getParentFile().mkdirs();
            // The download runs as one part with an empty block list, while fetch2 may split a
            // download into blocks and reports them.
            tell(listener -> listener.onStarted(download, Collections.emptyList(), 1));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    long bytesPerSecond = done * 1_000_000_000L / Math.max(1, System.nanoTime() - start);
                    long eta = total < 0 ? -1 : (total - done) * 1000 / Math.max(1, bytesPerSecond);
                    // This is sent after every read of up to 8192 bytes, not on fetch2's timed
                    // reporting interval.
                    tell(listener -> listener.onProgress(download, eta, bytesPerSecond));
                }
            }
            tell(listener -> listener.onCompleted(download));
        } catch (IOException e) {
            // A part-written file would pass for a finished one.
            file.delete();
            tell(listener -> listener.onError(download, Error.UNKNOWN, e));
        }
    }

    private void tell(Consumer<FetchListener> event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
