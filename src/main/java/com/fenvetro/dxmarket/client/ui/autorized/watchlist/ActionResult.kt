/*
 * Holds an operation's outcome: a value on success, or the thrown exception on failure.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

sealed class ActionResult<out T> {
    data class Success<T>(val data: T) : ActionResult<T>()
    data class Failure(val exception: Throwable) : ActionResult<Nothing>()
}
