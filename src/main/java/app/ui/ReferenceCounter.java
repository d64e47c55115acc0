/*
 * Keeps separate atomic counts of acquire and release calls, both starting at zero. Only the
 * acquire count can be reset, and nothing here compares the two counts.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounter {
    public final AtomicInteger acquireCount;
    public final AtomicInteger releaseCount;

    public ReferenceCounter() {
        super();
        this.releaseCount = new AtomicInteger();
        this.acquireCount = new AtomicInteger();
    }

    public void acquire() {
        this.acquireCount.getAndIncrement();
    }

    public void release() {
        this.releaseCount.getAndIncrement();
    }

    public void resetAcquireCount() {
        this.acquireCount.set(0);
    }
}
