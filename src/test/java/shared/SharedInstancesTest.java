/*
 * Checks that SharedInstances' download manager, download queue and connection pool are all set.
 */
package shared;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class SharedInstancesTest {
    @Test
    public void handsOutItsSharedInstances() {
        assertNotNull(SharedInstances.downloadManager);
        assertNotNull(SharedInstances.downloadQueue);
        assertNotNull(SharedInstances.connectionPool);
    }
}
