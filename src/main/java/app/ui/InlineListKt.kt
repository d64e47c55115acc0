package app.ui

import java.util.ArrayList

/**
 * The suppression is needed because inlining brings no gain for a generic function with no lambda
 * arguments.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> box(value: T): Any? = value
internal inline fun <T> boxOrNull(value: T? = null): Any? = box(value)

/** Adds an element to a list held inline as null, a single element or an ArrayList */
internal fun addToInlineList(list: Any?, element: Any?): Any? {
    // An empty list is stored as null, so the first element is returned as the whole list.
    if (list == null) {
        return box(element)
    }
    // An existing ArrayList is changed in place, so every caller holding it sees the new element.
    if (list is ArrayList<*>) {
        // If it is a list, just add an item
        (list as ArrayList<Any?>).add(element)
        return box(list)
    }
    // Else make a new list
    val result = ArrayList<Any?>(4)
    result.add(list)
    result.add(element)
    return box(result)
}
