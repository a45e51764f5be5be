/*
 * Checks that setReady(true) releases a thread blocked in awaitReady long before its 60-second
 * timeout.
 */
package sync;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SignalFlagTest {
    @Test
    public void setReadyWakesAWaiter() throws InterruptedException {
        SignalFlag flag = new SignalFlag();
        Thread waiter = new Thread(() -> flag.awaitReady(60_000));
        waiter.start();
        // The flag is set only once the waiter is blocked, so the test checks a wake-up and not a
        // flag already set.
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.yield();
        }
        flag.setReady(true);
        waiter.join(30_000);
        assertFalse(waiter.isAlive());
    }
}
