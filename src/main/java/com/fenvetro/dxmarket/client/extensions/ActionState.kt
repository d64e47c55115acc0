/*
 * Models an action as in progress, as holding only its request, or as holding both request and
 * response.
 */
package com.fenvetro.dxmarket.client.extensions

sealed class ActionState<out X, out Y> {
    class InProgress<out X, out Y> : ActionState<X, Y>()
    data class Lost<out X, out Y>(val request: X) : ActionState<X, Y>()
    data class Performed<out X, out Y>(val request: X, val response: Y) : ActionState<X, Y>()
}
