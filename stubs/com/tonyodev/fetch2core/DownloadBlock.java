// Stand-in for fetch2's DownloadBlock (com.tonyodev.fetch2core, not served): a part of a download;
// the stand-in downloads in one part and hands out none.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
