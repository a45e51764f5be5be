/*
 * Monitor-based flag: awaitReady blocks for up to timeout milliseconds until setReady(true) wakes
 * all waiters.
 */
package sync;

public final class SignalFlag
{
    public boolean ready;

    public synchronized void awaitReady(long timeout)
    {
        // Waits at most once, so it may return on timeout or a spurious wakeup with ready still
        // false; callers should recheck ready. A timeout of 0 waits without limit.
        if (!this.ready) {
            try {
                wait(timeout);
            } catch (InterruptedException e) {
                // Restores the interrupt status that wait cleared, then returns.
                Thread.currentThread().interrupt();
            }
        }
    }

    public synchronized void setReady(boolean isReady)
    {
        this.ready = isReady;
        if (isReady) {
            notifyAll();
        }
    }
}
