/*
 * Executor that runs each task synchronously on the calling thread, inside execute itself.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
