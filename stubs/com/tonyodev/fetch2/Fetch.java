// Stand-in for fetch2's Fetch (com.tonyodev.fetch2, not served): the downloader's interface.
package com.tonyodev.fetch2;

public interface Fetch {
    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch enqueue(Request request);
}
