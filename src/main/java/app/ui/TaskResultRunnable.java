/*
 * Applies a continuation to a PendingTask and settles the completer's target with the outcome. A
 * canceled task cancels the target without running the continuation. A thrown exception becomes
 * the target's failure, and otherwise the continuation's return value becomes its result.
 */
package app.ui;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class TaskResultRunnable implements Runnable {
    public final PendingTask task;
    public final TaskCompleter completer;

    public TaskResultRunnable(TaskCompleter dispatcher, PendingTask task) {
        this.completer = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.task.isCanceled()) {
            TaskCompleter.getTarget(this.completer).setCanceled();
            return;
        }
        Object taskResult;
        try {
            taskResult = TaskCompleter.getContinuation(this.completer).then(this.task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped when its cause is an Exception, so the
            // target gets that cause; otherwise the wrapper itself is set.
            if (e.getCause() instanceof Exception) {
                TaskCompleter.getTarget(this.completer).setException((Exception) e.getCause());
            } else {
                TaskCompleter.getTarget(this.completer).setException(e);
            }
            return;
        } catch (Exception e) {
            TaskCompleter.getTarget(this.completer).setException(e);
            return;
        }
        TaskCompleter.getTarget(this.completer).setResult(taskResult);
    }
}
