/*
 * Checks how VungleJobCreator turns tag strings into job objects. It also checks that any other
 * tag, null included, throws UnknownTagException naming the tag, and how CancelAdJob acts on a
 * pending operation. The cancel test uses a d_2 subclass whose m only records what it receives.
 * The job's effect is therefore read from that list, from the operation's delay and from b_3.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.d_2;
import com.vungle.warren.k_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VungleJobCreatorTest {
    /**
     * Every collaborator is a plain new instance, since these tests only look up jobs by tag
     * through createJob.
     */
    private final VungleJobCreator creator = new VungleJobCreator(new hg.h_2(), new hg.d_2(),
            new VungleApiClient(), new zf.b(), new d_2(), new bg.f_2());

    @Test
    public void createsTheJobForEachKnownTag() throws UnknownTagException {
        assertTrue(creator.createJob("jg.i") instanceof SdkJob);
        assertTrue(creator.createJob("jg.d") instanceof CancelAdJob);
        assertTrue(creator.createJob("jg.k") instanceof ApiJob);
        assertTrue(creator.createJob("jg.c") instanceof StoreJob);
        assertTrue(creator.createJob("a") instanceof AnalyticsJob);
        assertTrue(creator.createJob("jg.b") instanceof SyncJob);
        assertTrue(creator.createJob("j") instanceof DownloaderJob);
    }

    @Test
    public void failsForAnUnknownOrMissingTag() {
        assertEquals("Unknown Job Type x",
                assertThrows(UnknownTagException.class, () -> creator.createJob("x")).getMessage());
        assertThrows(UnknownTagException.class, () -> creator.createJob(null));
    }

    @Test
    public void cancelJobLoadsThePendingOperationNow() {
        List<d_2.f_2> loaded = new ArrayList<>();
        d_2 adLoader = new d_2() {
            @Override
            public void m(d_2.f_2 operation) {
                loaded.add(operation);
            }
        };
        k_2 request = new k_2("placement");
        d_2.f_2 operation = new d_2.f_2(request, 5000L);
        adLoader.b_3.put(request, operation);
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);

        // With the supplier giving an empty set, runJob returns 1 and m is never called.
        assertEquals(1, new CancelAdJob(adLoader, Collections::emptySet).runJob(bundle, null));
        assertTrue(loaded.isEmpty());

        // Once the supplier names the request's placement, runJob returns 0. It also passes the
        // stored operation to m with its delay set to 0 and removes it from b_3.
        assertEquals(0, new CancelAdJob(adLoader, () -> Collections.singleton("placement")).runJob(bundle, null));
        assertEquals(Collections.singletonList(operation), loaded);
        assertEquals(0L, operation.delay);
        assertTrue(adLoader.b_3.isEmpty());
    }
}
