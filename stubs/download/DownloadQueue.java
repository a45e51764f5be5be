// Stand-in for a download library's queue (unidentified, not served): the process-wide
// instance that shared.SharedInstances holds; nothing calls a member of it.
package download;

public final class DownloadQueue {
}
