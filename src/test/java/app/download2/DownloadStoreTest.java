/*
 * Checks that DownloadStore.replaceDownload returns one group's downloads from a
 * FetchDatabaseManagerWrapper, with the entry sharing the new one's id swapped in. Downloads of
 * other groups stay out of the list, insertion order is kept, and an id the group lacks leaves the
 * list as stored.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DownloadStoreTest {
    private static DownloadInfo download(int id, int group) {
        DownloadInfo info = new DownloadInfo();
        info.setId(id);
        info.setGroup(group);
        return info;
    }

    @Test
    public void replacesTheDownloadWithTheSameIdInTheGroupsList() {
        FetchDatabaseManagerWrapper database = new FetchDatabaseManagerWrapper();
        DownloadInfo first = download(1, 7);
        DownloadInfo second = download(2, 7);
        database.insert(first);
        database.insert(download(3, 8));
        database.insert(second);
        DownloadStore store = new DownloadStore(database);

        DownloadInfo updated = download(2, 7);
        // Id 2 in group 7 matches the second stored entry, so the updated object takes its place
        // after the first.
        List<Download> replaced = store.replaceDownload(7, updated);
        assertEquals(Arrays.asList(first, updated), replaced);

        // Id 9 is not in group 7, so the same two stored objects come back untouched and in order.
        List<Download> unchanged = store.replaceDownload(7, download(9, 7));
        assertEquals(2, unchanged.size());
        assertSame(first, unchanged.get(0));
        assertSame(second, unchanged.get(1));
    }
}
