/*
 * Builds and sends exactly like Event and adds no members; only its type differs.
 */
package com.fenvetro.mobile.dx.library.analytics.core

open class ScreenViewEvent(name: String, params: Map<String, Any> = emptyMap()) :
    Event(name, params) {

    constructor(name: String, vararg params: Pair<String, Any>) : this(
        name,
        params.toMap()
    )
}
