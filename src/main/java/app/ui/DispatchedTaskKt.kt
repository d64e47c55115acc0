/*
 * Delivers a DispatchedTask's stored result to its continuation in one of three ways: directly on
 * the caller, through the continuation's dispatcher, or on the current thread's event loop.
 * dispatch chooses the path, and resumeInEventLoop runs the task and drains the loop.
 */
package app.ui

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.MODE_UNDISPATCHED
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = delegate
    val undispatched = mode == MODE_UNDISPATCHED
    // A direct resume happens when undispatched mode is requested, when the delegate has no
    // dispatcher to ask, or when the requested mode and resumeMode disagree on cancellability.
    if (undispatched || delegate !is DispatchedContinuation<*> || mode.isCancellableMode != resumeMode.isCancellableMode) {
        resume(delegate, undispatched) // direct execution, not dispatched
        return
    }

    val dispatcher = delegate.dispatcher
    val context = delegate.context
    if (dispatcher.isDispatchNeeded(context)) {
        dispatcher.dispatch(context, this)
        return
    }

    resumeInEventLoop(this)
}

internal fun <T> resumeInEventLoop(dispatchedTask: DispatchedTask<T>) {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // When unconfined loop is active -- dispatch continuation for execution
        eventLoop.dispatchUnconfined(dispatchedTask)
    } else {
        // Raising the unconfined use count marks the loop as active. Nested unconfined resumes
        // then take the queueing branch above instead of recursing.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            dispatchedTask.resume(dispatchedTask.delegate, undispatched = true)
            while (true) {
                //  Wait for all work to be processed by the event loop.
                if (!eventLoop.processUnconfinedEvent()) break
            }
        } catch (e: Throwable) {
            dispatchedTask.handleFatalException(e)
        } finally {
            // This runs even after a failure, so the loop is not left marked active.
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

internal fun <T> DispatchedTask<T>.resume(continuation: Continuation<T>, undispatched: Boolean) {
    /*
     * This resume is never cancellable. The result is always delivered to delegate continuation.
     */
    val state = takeState()
    // A non-null exceptional result becomes Result.failure. Otherwise, the successful value is
    // read from the same taken state.
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult(state))
    if (undispatched) {
        (continuation as DispatchedContinuation<T>).resumeUndispatchedWith(result)
    } else {
        continuation.resumeWith(result)
    }
}

/**
 * dispatch compares this flag for the requested mode and resumeMode.
 */
internal val Int.isCancellableMode get() = this == MODE_CANCELLABLE || this == MODE_CANCELLABLE_REUSABLE

internal val Int.isReusableMode get() = this == MODE_CANCELLABLE_REUSABLE
