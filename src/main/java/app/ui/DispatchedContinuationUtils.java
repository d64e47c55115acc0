/*
 * Resumes coroutine continuations either through their dispatcher or directly on the current
 * thread, with a thread-local event loop tracking direct runs. For a DispatchedContinuation,
 * resumeDispatched picks one of three paths: hand it to the dispatcher, pass it to an active
 * unconfined loop, or run it inline and then drain that loop's queued events. runUnconfined
 * applies the same pass-or-run choice to a continuation resumed with Unit. Both raise the event
 * loop's use count before an inline run and lower it once afterwards on every path.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public abstract class DispatchedContinuationUtils {

    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final Symbol getUndefined() {
        return UNDEFINED;
    }

    /**
     * Other continuations are resumed immediately; for dispatched ones the value is first turned
     * into its state form so a later run can read it from _state.
     */
    public static final void resumeDispatched(Continuation continuation, Object value) {
        if (continuation instanceof DispatchedContinuation) {
            Object state = CompletionStateKt.toState(value);

            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // State and mode are stored on the continuation before dispatch, so the run the
            // dispatcher schedules finds them set.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            Scheduler eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
            // If this thread's unconfined loop is already active, the continuation goes to
            // dispatchUnconfined instead of being resumed inside the current call.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) dispatched.getContext().get(Job.Key);
                // With no Job or an active one, the delegate resumes inside its own thread
                // context; the finally block restores the old context even if resumeWith throws,
                // unless clearThreadContext on the undispatched coroutine returns false.
                if (job == null || job.isActive()) {
                    Continuation delegate = dispatched.continuation;
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext context = delegate.getContext();
                    Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                    UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS
                            ? CoroutineContextUtilsKt.updateThreadContext(delegate, context, oldValue) : null;
                    try {
                        dispatched.continuation.resumeWith(value);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context, oldValue);
                        }
                    }
                } else {
                    // A cancelled Job discards the value: the completed result is cancelled and
                    // the continuation resumes with a failure holding the job's
                    // CancellationException.
                    CancellationException cancellation = job.getCancellationException();
                    dispatched.cancelCompletedResult(state, cancellation);
                    Result.Companion companion = Result.Companion;
                    dispatched.resumeWith(Result.b(ResultKt.createFailure(cancellation)));
                }
                // Drains the loop's queued events until processUnconfinedEvent returns false.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable e) {
                // If handleFatalException itself throws, the use count is lowered before
                // rethrowing so the earlier increment is still matched.
                try {
                    dispatched.handleFatalException(e);
                } catch (Throwable e2) {
                    eventLoop.decrementUseCount(true);
                    throw e2;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            continuation.resumeWith(value);
        }
    }

    /**
     * Returns false without running anything when the unconfined queue is empty. Otherwise, with
     * the loop active, it passes the continuation to the loop with Unit state and returns true;
     * with the loop inactive, it runs it inline, drains the queue and returns false.
     */
    public static final boolean runUnconfined(DispatchedContinuation dispatched) {
        Unit unit = Unit.INSTANCE;
        Scheduler eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
        boolean queueEmpty = eventLoop.isUnconfinedQueueEmpty();
        boolean result = false;
        if (queueEmpty) {
            return false;
        }
        if (eventLoop.isUnconfinedLoopActive()) {
            dispatched._state = unit;
            dispatched.resumeMode = 1;
            eventLoop.dispatchUnconfined(dispatched);
            result = true;
        } else {
            eventLoop.incrementUseCount(true);
            try {
                dispatched.run();
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable e) {
                try {
                    dispatched.handleFatalException(e);
                } catch (Throwable e2) {
                    eventLoop.decrementUseCount(true);
                    throw e2;
                }
            }
            eventLoop.decrementUseCount(true);
        }
        return result;
    }
}
