/*
 * On each pass the loop runs every due main-looper task and checks the condition again; if it is
 * still false, it sleeps 10 ms. The looper is idled once before the first check, so work that was
 * already posted counts.
 */
package testutil;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until the condition holds, while the app's own threads work; fails after ten seconds. */
public final class Idle {
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the condition did not hold within ten seconds");
            }
            LockSupport.parkNanos(10_000_000);
            ShadowLooper.idleMainLooper();
        }
    }
}
