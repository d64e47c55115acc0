package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * It is used to store the values of the [ThreadContextElement]s
 * for a particular coroutine scope.
 */
class ThreadContextStack(
    val context: CoroutineContext,
    size: Int,
) {
    /**
     * Storage for the values.
     */
    private val values = arrayOfNulls<Any?>(size)

    /**
     * Current index in the [values] array.
     */
    private var count = 0

    /**
     * Storage for the elements.
     */
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    /**
     * Pushes a [element] along with its [value] to the stack.
     */
    @Suppress("UNCHECKED_CAST")
    fun push(element: ThreadContextElement<*>, value: Any?) {
        // No bounds check; a push beyond the size given at construction throws.
        values[count] = value
        elements[count] = element as ThreadContextElement<Any?>
        count++

    }

    /**
     * Restores the initial state of this stack for the current thread.
     */
    fun restore(context: CoroutineContext) {
        // Restores from the last slot to the first, undoing pushes in reverse order; it walks the
        // whole array, so every slot must have been pushed first or the !! throws.
        for (index in elements.indices.reversed()) {
            elements[index]!!.restoreThreadContext(context, values[index])
        }
    }
}
