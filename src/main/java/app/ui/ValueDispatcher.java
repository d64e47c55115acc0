/*
 * Delivers queued values to one callback in arrival order, one at a time.
 */
package app.ui;

public final class ValueDispatcher {
    public final UnaryFunction onValue;
    public final LockObject lock;
    public final DequeBuffer queue;
    public boolean dispatching;

    public ValueDispatcher(UnaryFunction function1) {
        super();
        NullChecks.checkNotNullParameter(function1, "onValue");
        this.onValue = function1;
        this.lock = new LockObject();
        this.queue = new DequeBuffer();
    }

    public final void enqueue(Object obj) {
        synchronized (this.lock) {
            this.queue.addLast(obj);
            // Another call is already draining, possibly further up this same stack, and will pick
            // this value up; returning avoids nested or parallel delivery.
            if (this.dispatching) {
                return;
            } else {
                this.dispatching = true;
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
        drain();
    }

    public final void drain() {
        while (true) {
            Object value;
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    dispatching = false;
                    return;
                }
                value = queue.removeFirst();
            }
            // Invoked outside the lock, so the callback can enqueue more values without blocking;
            // those are delivered after it returns.
            this.onValue.invoke(value);
        }
    }
}
