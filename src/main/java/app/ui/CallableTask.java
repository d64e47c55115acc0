/*
 * Runnable that runs a Callable and reports the outcome to a CompletionSink: the returned value as
 * a result, or the failure as an exception.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final CompletionSink callback;
    public final Callable task;

    public CallableTask(CompletionSink callback, Callable task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.callback.setResult(this.task.call());
        } catch (Exception e) {
            this.callback.setException(e);
        } catch (Throwable e2) {
            this.callback.setException(new RuntimeException(e2));
        }
    }
}
