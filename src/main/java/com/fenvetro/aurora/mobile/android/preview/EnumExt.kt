/*
 * Steps an enum to its next constant via reflective values(), wrapping last to first.
 */
package com.fenvetro.aurora.mobile.android.preview

fun <T : Enum<T>> Enum<T>.next(): T {
    @Suppress("UNCHECKED_CAST")
    val values = javaClass.methods.firstOrNull { it.name == "values" }?.invoke(null) as Array<Enum<T>>
    @Suppress("UNCHECKED_CAST")
    return values[(ordinal + 1) % values.size] as T
}
