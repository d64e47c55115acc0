/*
 * Implements a yield for suspending code. After checking the context, it reschedules a dispatched
 * continuation through dispatchYield and reports suspension. When no dispatcher is involved, it
 * returns Unit so the caller continues at once.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class SuspendUtils {
    public static final Object resumeUndispatched(Continuation continuation) {
        Object coroutineSuspended;
        CoroutineContext context = continuation.getContext();
        CoroutineChecks.checkContext(context);
        Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation);
        DispatchedContinuation dispatchedContinuation = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        Unit unit = Unit.INSTANCE;
        // A continuation that does not intercept to a DispatchedContinuation has no dispatcher to
        // yield to, so it continues without suspending.
        if (dispatchedContinuation == null) {
            coroutineSuspended = unit;
        } else if (dispatchedContinuation.dispatcher.isDispatchNeeded(context)) {
            dispatchedContinuation.dispatchYield(context, unit);
            coroutineSuspended = CoroutineIntrinsics.coroutineSuspended();
        } else {
            // Otherwise the yield is dispatched with a marker added to the context. If the marker
            // reports it was resumed, runUnconfined's result decides between suspending and
            // returning Unit. If not, the caller suspends.
            ResumeMarker resumeMarker = new ResumeMarker();
            dispatchedContinuation.dispatchYield(context.plus(resumeMarker), unit);
            if (resumeMarker.resumed) {
                coroutineSuspended = DispatchedContinuationUtils.runUnconfined(dispatchedContinuation) ? CoroutineIntrinsics.coroutineSuspended() : unit;
            } else {
                coroutineSuspended = CoroutineIntrinsics.coroutineSuspended();
            }
        }
        // probeSuspended runs only on paths that actually suspend.
        if (coroutineSuspended == CoroutineIntrinsics.coroutineSuspended()) {
            ContinuationsKt.probeSuspended(continuation);
        }
        // Every non-suspended outcome is normalized to Unit.
        if (coroutineSuspended != CoroutineIntrinsics.coroutineSuspended()) {
            return Unit.INSTANCE;
        }
        return coroutineSuspended;
    }
}
