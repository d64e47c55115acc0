/*
 * Combines coroutine contexts and locates the caller frame that holds thread-context state.
 * newScopeContext and plusPreservingFlags both route through mergeContexts, and
 * updateThreadContext depends on findResumedFrame to walk the caller chain.
 */
package app.ui

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * When either side has a flagged element, each context is rebuilt element by element with fold
 * before the sum. Otherwise the two are simply added, and elements of other replace same-key
 * elements of context.
 */
fun mergeContexts(context: CoroutineContext, other: CoroutineContext, isNewScope: Boolean): CoroutineContext {
    val hasOwnFlags = hasFlaggedElement(context)
    val hasOtherFlags = hasFlaggedElement(other)
    if (!hasOwnFlags && !hasOtherFlags) {
        return context + other
    }
    var remaining = other
    val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element -> acc + element }
    if (hasOtherFlags) {
        remaining = remaining.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element -> acc + element }
    }
    return folded + remaining
}

fun contextName(context: CoroutineContext): String? {
    return null
}

// The fold only carries its initial value along, so no element is ever flagged.
fun hasFlaggedElement(context: CoroutineContext): Boolean {
    return context.fold(false) { result, _ -> result }
}

fun plusPreservingFlags(context: CoroutineContext, other: CoroutineContext): CoroutineContext {
    return if (!hasFlaggedElement(other)) {
        context + other
    } else mergeContexts(context, other, false)
}

fun ContextHolder.newScopeContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // The identity check keeps the default dispatcher from being added to itself. Any other
    // context without a ContinuationInterceptor, such as an empty one, gets defaultDispatcher()
    // appended.
    return if (combined !== defaultDispatcher() && combined[ContinuationInterceptor] == null)
        combined + defaultDispatcher() else combined
}

/**
 * Returns the frame that received context and value. It returns null when frame is not a
 * StackFrame, when context has no ThreadContextKey, or when no matching caller frame exists.
 */
fun updateThreadContext(frame: Resumable, context: CoroutineContext, value: Any?): ThreadContextFrame? {
    if (frame !is StackFrame) {
        return null
    }
    if (context[ThreadContextKey] != null) {
        val resumedFrame = findResumedFrame(frame)
        resumedFrame?.saveContext(context, value)
        return resumedFrame
    }
    return null
}

/**
 * The starting frame is only checked against kotlinx.coroutines.e and is never returned itself.
 * The search moves to callerFrame first, and yields null on reaching kotlinx.coroutines.e or the
 * end of the chain.
 */
fun findResumedFrame(frame: StackFrame): ThreadContextFrame? {
    var current: StackFrame = frame
    do {
        if (current is kotlinx.coroutines.e) {
            return null
        }
        current = current.callerFrame ?: return null
    } while (current !is ThreadContextFrame)
    return current as ThreadContextFrame
}
