/*
 * Lazy value built with double-checked locking. The volatile value is read without a lock, and the
 * initializer runs under lock only while value is still null, so concurrent first calls run it
 * once.
 */
package app.ui;

public final class SynchronizedLazy implements LazyValue {
    public volatile Object value;
    public final Object lock = new Object();
    public final Producer initializer;

    @Override
    public Object getValue() {
        // If the initializer returns null, value stays null and the initializer runs again on the
        // next call.
        if (this.value == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.value == null) {
                    this.value = this.initializer.get();
                }
            }
        }
        return this.value;
    }

    public SynchronizedLazy(Producer initializer) {
        this.initializer = initializer;
    }
}
