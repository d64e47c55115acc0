/*
 * Task completion callback: for a task where neither n() nor l() is true, it posts a
 * FailureNotifier to the given executor, but only while a listener is set.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements ResultCallback2 {
    public final Executor executor;
    public ErrorCallback listener;
    public final Object lock = new Object();

    public ExecutorCallback(Executor executor, ErrorCallback errorCallback) {
        this.executor = executor;
        this.listener = errorCallback;
    }

    public static ErrorCallback getListener(ExecutorCallback executorCallback) {
        return executorCallback.listener;
    }

    public static Object getLock(ExecutorCallback executorCallback) {
        return executorCallback.lock;
    }

    @Override
    public final void onResult(Task task) {
        if (!task.n() && !task.l()) {
            // Only the null check of listener is made under the lock; the notifier is posted to
            // the executor after the lock is released.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureNotifier(this, task));
        }
    }
}
