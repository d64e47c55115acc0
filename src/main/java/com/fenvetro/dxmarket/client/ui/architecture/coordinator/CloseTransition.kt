/*
 * Contract for an object that closes while handing back a result of type T.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

interface CloseTransition<T> {

    fun close(result: T)
}
