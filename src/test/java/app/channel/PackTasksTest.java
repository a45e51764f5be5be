/*
 * Robolectric tests for asset pack bookkeeping. They cover value-class equality, session queries
 * run through PackSessionManager.perform, and removal of old pack directories. Setup gives the app
 * version code 3 and roots PackStorage in a temporary folder, so directories are laid out as
 * pack/version/timestamp and version 3 counts as current. Each test seeds manager.sessions by
 * session id, runs a task through perform or directly, and then inspects the result, the session
 * state or the files.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackTasksTest {
    /**
     * A fresh folder is created per test and deleted afterwards, so no directories carry over
     * between tests.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private PackStorage storage;
    private PackSessionManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version code that storage compares pack versions against.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(3);
        storage = new PackStorage(app, folder.getRoot());
        manager = new PackSessionManager(storage);
    }

    /**
     * Creates the directory storage uses for this pack, version and timestamp. mkdirs must
     * succeed, so each path must be new.
     */
    private File versionDir(String pack, int version, long timestamp) {
        File dir = storage.packDirectory(version, timestamp, pack);
        assertTrue(dir.mkdirs());
        return dir;
    }

    @Test
    public void valuesWithEqualFieldsAreEqualAndHashAlike() {
        AssetPackLocation location = new AssetPackLocation(1, "/packs/a", null);
        // Equality covers all three fields, including the nullable assetsPath, and equal values
        // produce equal hashes.
        assertEquals(location, new AssetPackLocation(1, "/packs/a", null));
        assertEquals(location.hashCode(), new AssetPackLocation(1, "/packs/a", null).hashCode());
        assertNotEquals(location, new AssetPackLocation(2, "/packs/a", null));
        assertNotEquals(location, new AssetPackLocation(1, "/packs/b", null));
        assertNotEquals(location, new AssetPackLocation(1, "/packs/a", "/assets"));
        assertEquals("AssetPackLocation{packStorageMethod=1, path=/packs/a, assetsPath=null}", location.toString());

        // An empty anonymous state is enough here. The map is compared by content, so copies of it
        // still compare equal.
        AssetPackState state = new AssetPackState() {};
        HashMap<String, AssetPackState> map = new HashMap<>(Map.of("a", state));
        AssetPackStates states = new AssetPackStates(10, map);
        assertEquals(states, new AssetPackStates(10, new HashMap<>(map)));
        assertEquals(states.hashCode(), new AssetPackStates(10, new HashMap<>(map)).hashCode());
        assertNotEquals(states, new AssetPackStates(11, map));
        assertNotEquals(states, new AssetPackStates(10, new HashMap<>()));
    }

    @Test
    public void latestStatesTakeTheHighestSessionOfEachRequestedPack() {
        // Sessions are keyed by id. Pack a has ids 1, 7 and 4.
        manager.sessions.put(1, new PackSession(1, "a", 2));
        manager.sessions.put(7, new PackSession(7, "a", 3));
        manager.sessions.put(4, new PackSession(4, "a", 1));
        manager.sessions.put(5, new PackSession(5, "b", 2));
        manager.sessions.put(9, new PackSession(9, "c", 2));
        // Packs a, b and d are requested. a takes its highest id, 7; b takes its only id, 5; d has
        // no session; c is not asked for. That gives two entries.
        Map<?, ?> latest = (Map<?, ?>) manager.perform(new LatestPackStatesTask(manager, Arrays.asList("a", "b", "d")));
        assertEquals(2, latest.size());
        assertEquals(7, ((PackSession) latest.get("a")).sessionId);
        assertEquals(5, ((PackSession) latest.get("b")).sessionId);
    }

    @Test
    public void completionDeletesTheOldVersionAndKeepsTheCurrent() {
        // Version 2 is older than the installed version 3, which is current.
        File old = versionDir("a", 2, 100);
        File current = versionDir("a", 3, 200);
        manager.sessions.put(1, new PackSession(1, "a", 3));
        // perform returns null for this task. It deletes a/2/100 and leaves version 3 in place.
        assertEquals(null, manager.perform(new PackCompletion(manager, "a", 2, 100)));
        assertFalse(old.exists());
        assertTrue(current.exists());
        // The session of pack a is moved to status 4.
        assertEquals(4, manager.sessions.get(1).state.status);
        // A pack with no session is still cleaned up.
        File orphan = versionDir("z", 1, 100);
        // Pack z has no session, so only its directory is removed.
        assertEquals(null, manager.perform(new PackCompletion(manager, "z", 1, 100)));
        assertFalse(orphan.exists());
    }

    @Test
    public void deleteTaskRemovesTheVersionTheUpdateNames() {
        File removed = versionDir("a", 2, 100);
        File kept = versionDir("a", 3, 100);
        // Only storage and the session manager are supplied; this path runs with the other
        // collaborators null.
        new PackDeleteTask(new PackManager(storage, null, manager, null, null, null, null),
                new PackStateUpdate(1, "a", 2, 100, "tag")).run();
        assertFalse(removed.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void staleCleanerRemovesVersionsOtherThanTheCurrent() throws Exception {
        versionDir("a", 1, 100);
        versionDir("a", 2, 100);
        File current = versionDir("a", 3, 100);
        // Current version, but with an older timestamp than a/3/100, so it counts as stale.
        File olderExtraction = versionDir("a", 3, 50);
        versionDir("b", 2, 100);
        new StaleDirCleaner(storage).run();
        // After one run, only version 3 remains under a, and inside it only the newest timestamp.
        assertEquals(Arrays.asList("3"), Arrays.asList(new File(folder.getRoot(), "a").list()));
        assertTrue(current.exists());
        assertFalse(olderExtraction.exists());
        // The newest version of b is not the current one: marked now, removed on the next run.
        assertTrue(new File(folder.getRoot(), "b/2/stale.tmp").exists());
        new StaleDirCleaner(storage).run();
        // The second run removes the marked version, which leaves b empty.
        assertEquals(0, new File(folder.getRoot(), "b").list().length);
    }

    @Test
    public void settledCheckAnswersPerSessionStatus() {
        // Sessions 1, 2 and 3 of pack a, with stored statuses 2, 4 and 6.
        manager.sessions.put(1, new PackSession(1, "a", 2));
        manager.sessions.put(2, new PackSession(2, "a", 4));
        manager.sessions.put(3, new PackSession(3, "a", 6));
        // Unknown session ids 0 and 8 answer true.
        assertEquals(Boolean.TRUE, settled(0, 3));
        assertEquals(Boolean.TRUE, settled(8, 3));
        // Session 1 (status 2) answers false for a report of 3 and true for a report of 2. Session
        // 2 (status 4) answers true for 2. Session 3 (status 6) answers false for 4.
        assertEquals(Boolean.FALSE, settled(1, 3));
        assertEquals(Boolean.TRUE, settled(1, 2));
        assertEquals(Boolean.TRUE, settled(2, 2));
        assertEquals(Boolean.FALSE, settled(3, 4));
    }

    /**
     * Builds the bundle a session update carries: the session id, the pack names, and one status
     * keyed status:<pack>. It then runs the check through perform.
     */
    private Object settled(int sessionId, int reportedStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putStringArrayList("pack_names", new ArrayList<>(Arrays.asList("a")));
        bundle.putInt("status:a", reportedStatus);
        return manager.perform(new SessionSettledCheck(manager, bundle));
    }
}
