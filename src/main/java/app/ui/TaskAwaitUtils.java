/*
 * Suspends a coroutine until a PendingTask finishes. A task that is already complete is handled at
 * once: its exception is thrown, a cancelled task raises CancellationException, and otherwise its
 * result is returned. An unfinished task gets a completion listener that resumes a cancellable
 * continuation with the result or the failure, or cancels it. When a CancellationSource is given,
 * cancelling the coroutine also calls cancel() on that source. awaitTask is the same call without
 * one.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class TaskAwaitUtils {
    public static final Object awaitTask(PendingTask task, Resumable continuation) {
        return awaitTaskCancellable(task, null, continuation);
    }

    public static final Object awaitTaskCancellable(PendingTask task, CancellationSource cancellationSource, Resumable continuation) {
        try {
            // The exception is checked before the cancel flag, so a task that both failed and
            // reports cancellation throws its own exception.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            kotlinx.coroutines.c continuationImpl = new kotlinx.coroutines.c(IntrinsicsKt__IntrinsicsJvmKt.d(continuation), 1);
            CancellableResumable cancellable = continuationImpl;
            continuationImpl.H();
            // The listener runs on ImmediateExecutor, so the continuation is resumed on the thread
            // that completes the task.
            task.addOnCompleteListener(ImmediateExecutor.INSTANCE, new CompletionListener() {
                @Override
                public final void onComplete(PendingTask completed) {
                    Exception failure = completed.getException();
                    if (failure == null) {
                        if (completed.isCanceled()) {
                            // A cancelled task cancels the continuation with no cause.
                            CancellableResumable.Defaults.cancel(cancellable, null, 1, null);
                            return;
                        }
                        Resumable target = cancellable;
                        Result.a companion = Result.r;
                        target.resumeWith(Result.b(completed.getResult()));
                        return;
                    }
                    Resumable target = cancellable;
                    Result.a companion = Result.r;
                    // A failure resumes the coroutine with a failed Result, so the exception
                    // surfaces where the caller is suspended.
                    target.resumeWith(Result.b(kotlin.c.a(failure)));
                }
            });
            // Without a source, cancelling the coroutine leaves the task itself running.
            if (cancellationSource != null) {
                continuationImpl.h(new UnaryFunction() {
                    public final void onCancelled(Throwable cause) {
                        cancellationSource.cancel();
                    }

                    @Override
                    public Object invoke(Object cause) {
                        onCancelled((Throwable) cause);
                        return UnitValue.INSTANCE;
                    }
                });
            }
            Object result = continuationImpl.B();
            // When the task is not yet done the result is the suspension marker, which the caller
            // returns to suspend; the probe records that suspension.
            if (result == CoroutineIntrinsics.suspendedMarker()) {
                SuspendProbes.probeSuspended(continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked exception from getException, is rethrown
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
