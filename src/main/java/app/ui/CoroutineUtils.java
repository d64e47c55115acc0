/*
 * Holds two helpers. One rejects parallelism levels below 1 (for example, 0 throws); the other
 * wraps a dispatcher in a NamedDispatcher only when a name is given.
 */
package app.ui;

public abstract class CoroutineUtils {
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).toString());
    }

    public static final Dispatcher withName(Dispatcher dispatcher, String str) {
        return str != null ? new NamedDispatcher(dispatcher, str) : dispatcher;
    }
}
