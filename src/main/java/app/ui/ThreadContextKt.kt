/*
 * Applies and later undoes the thread-local changes that ThreadContextElement entries of a
 * coroutine context make. initialThreadState folds the context into 0, the single element, or a
 * count of at least 2. updateThreadState applies the elements and returns a token:
 * noThreadElements, a ThreadContextStack, or the single element's old value. That token must be
 * passed to restoreThreadState with the same context.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

/**
 * A marker for "no elements"; restoreThreadState checks it by identity.
 */
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * Fold step starting from 0. The first element turns 0 into that element, the second turns the
 * element into 2, and the next gives 3. So none gives 0, one gives the element, and n gives n.
 */
private fun threadState_incrementCount(countOrElement: Any, element: Element): Any =
	when(element) {
		is ThreadContextElement<*> -> {
			val count =
				if(countOrElement is Int) countOrElement else 1
			if(count == 0) element else count + 1
		}

		else -> countOrElement
	}

private val countAllElements: (Any, Element) -> Any =
	::threadState_incrementCount

private fun threadState_findOne(
	one: ThreadContextElement<*>?,
	element: Element
): ThreadContextElement<*>? {
	// Keeps the first ThreadContextElement found and ignores the later ones.
	if(one != null) return one
	return element as? ThreadContextElement<*>
}

private val findOne: (
	ThreadContextElement<*>?,
	Element
) -> ThreadContextElement<*>? =
	::threadState_findOne

private fun threadState_updateState(state: ThreadContextStack, element: Element): ThreadContextStack {
	if(element is ThreadContextElement<*>) {
		// Each element updates in fold order, and its old value is pushed with it so the stack can
		// restore it.
		val oldValue = element.updateThreadContext(state.context)
		state.push(element, oldValue)
	}
	return state
}

private val updateState: (ThreadContextStack, Element) -> ThreadContextStack =
	::threadState_updateState

fun initialThreadState(coroutineContext: CoroutineContext): Any =
	coroutineContext.fold(0, countAllElements)

fun restoreThreadState(coroutineContext: CoroutineContext, oldState: Any?) {
	// restore thread context
	when {
		oldState === noThreadElements -> {
		}

		oldState is ThreadContextStack -> {
			oldState.restore(coroutineContext)
		}

		else -> {
			// Here oldState is the single element's old value, so the element is found again by
			// folding.
			val element = coroutineContext.fold(null,
				findOne) as ThreadContextElement<Any?>
			element.restoreThreadContext(coroutineContext, oldState)
		}
	}
}

fun updateThreadState(coroutineContext: CoroutineContext, toBeRestored: Any?): Any? {
	// A null argument recomputes the count; a value that initialThreadState already computed skips
	// that fold.
	val restoreCount = toBeRestored ?: initialThreadState(
		coroutineContext)
	return when {
		restoreCount == 0 -> noThreadElements
		// An Int here is at least 2, since initialThreadState never yields 1.
		restoreCount is Int -> coroutineContext.fold(ThreadContextStack(coroutineContext, restoreCount),
			updateState)
		else -> (restoreCount as ThreadContextElement<Any?>).updateThreadContext(coroutineContext)
	}
}
