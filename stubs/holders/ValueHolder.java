// Stand-in for the holder type whose value DownloadHelper maps to (library unidentified).
package holders;

public interface ValueHolder {
    Object getValue();
}
