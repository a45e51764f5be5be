// Stand-in for a library's item callback that DownloadHelper implements (library unidentified).
package listeners;

public interface ItemListener {
    void onItem(Object item);
}
