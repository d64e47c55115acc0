/*
 * Implementers supply the map-based error calls and setCustomAttribute, and the vararg defaults
 * convert their arguments into calls to those.
 */
package com.fenvetro.aurora.mobile.crashreports.core

interface Reporter {

    fun fatalError(e: Throwable, attributes: Map<String, String> = emptyMap())

    fun fatalError(e: Throwable, vararg attributes: Pair<String, String>) {
        // toMap keeps the last value for a repeated key, so ("a" to "1", "a" to "2") reports a=2.
        fatalError(e, attributes.toMap())
    }

    fun nonFatalError(e: Throwable, attributes: Map<String, String> = emptyMap())

    fun nonFatalError(e: Throwable, vararg attributes: Pair<String, String>) {
        nonFatalError(e, attributes.toMap())
    }

    fun setCustomAttribute(key: String, value: String)

    fun setCustomAttributes(vararg attributes: Pair<String, String>) {
        attributes.forEach { setCustomAttribute(it.first, it.second) }
    }
}
