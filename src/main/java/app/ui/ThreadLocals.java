/*
 * Creates a new ThreadLocal on each call, with no initial value set.
 */
package app.ui;

public abstract class ThreadLocals {
    public static final ThreadLocal newThreadLocal(ThreadLocalKey value) {
        return new ThreadLocal();
    }
}
