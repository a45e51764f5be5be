// Stand-in for a library's one-method mapping function that DownloadHelper implements
// (library unidentified).
package mapping;

public interface Mapper {
    Object apply(Object value);
}
