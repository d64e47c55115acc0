/*
 * A reusable signal flag guarded by this object's monitor: signal sets it and wakes waiters, while
 * await waits only if it is unset and then clears it.
 */
package com.fenvetro.pipestone.client.util;

public class AwaitingCondition {

    private boolean signal;

    public AwaitingCondition() {
        this(false);
    }

    public AwaitingCondition(boolean signal) {
        this.signal = signal;
    }

    public synchronized void signal() {
        if (!signal) {
            signal = true;
            notifyAll();
        }
    }

    public synchronized void await(long timeout) throws InterruptedException {
        // The flag is cleared even when the wait ends by timeout without a signal; a timeout of 0
        // waits with no limit.
        if (!signal) {
            wait(timeout);
        }

        signal = false;
    }

    public void await() throws InterruptedException {
        await(0);
    }
}
