/*
 * Declares a close-position action whose result is a stream of states: Failure carries a string
 * container for display, while Loading and Success carry nothing.
 */
package com.fenvetro.dxmarket.client.transport.ordereditor

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import io.reactivex.Observable

interface OrderEditorActions {

    sealed class OrderEditorActionState {
        data class Failure(val message: StringContainer) : OrderEditorActionState()
        object Loading : OrderEditorActionState()
        object Success : OrderEditorActionState()
    }

    fun closePosition(request: OrderEditorRequest) : Observable<OrderEditorActionState>
}
