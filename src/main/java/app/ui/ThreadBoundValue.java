/*
 * Value tied to the thread that created it. getValue returns the value only on that thread and
 * throws IllegalStateException on any other thread, so callers check isOwnerThread first.
 */
package app.ui;

public class ThreadBoundValue {
    public final Thread owner;
    public final Object value;

    public ThreadBoundValue(Object value) {
        this.value = value;
        this.owner = Thread.currentThread();
    }

    public boolean isOwnerThread() {
        return this.owner == Thread.currentThread();
    }

    public Object getValue() {
        if (!this.isOwnerThread()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        } else {
            return this.value;
        }
    }
}
