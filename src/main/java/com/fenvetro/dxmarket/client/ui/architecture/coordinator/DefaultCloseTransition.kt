/*
 * Implements CloseTransition by passing each close result to a callback, which ignores it by
 * default.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

class DefaultCloseTransition<T>(
    private val handleResult: (T) -> Unit = {}
) : CloseTransition<T> {
    override fun close(result: T) {
        handleResult(result)
    }
}
