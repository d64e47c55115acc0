/*
 * Adapts a plain Executor into a coroutine dispatcher by wrapping it in ExecutorDispatcher.
 */
package app.ui;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatchers {
    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        return new ExecutorDispatcher(executor);
    }
}
