package sync;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignalFlagTest {
    @Test
    public void setReadyWakesAWaiter() throws InterruptedException {
        SignalFlag flag = new SignalFlag();
        long[] waited = new long[1];
        Thread waiter = new Thread(() -> {
            long start = System.nanoTime();
            flag.awaitReady(10_000);
            waited[0] = System.nanoTime() - start;
        });
        waiter.start();
        Thread.sleep(100);
        flag.setReady(true);
        waiter.join(5_000);
        assertTrue(flag.ready);
        assertTrue(waited[0] > 0 && waited[0] < 5_000_000_000L);
    }
}
