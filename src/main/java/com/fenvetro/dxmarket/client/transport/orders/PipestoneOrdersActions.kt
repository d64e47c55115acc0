/*
 * Sends an order cancel request through the Pipestone client and reports its progress as a stream
 * of order action states. Each ActionState from the performer becomes Loading, Success or Failure.
 * When the action is lost, the failure text is a fixed no-connection string. When the server
 * returns an error, the text comes from the error string provider.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.ActionState
import com.fenvetro.dxmarket.client.extensions.performAsObservable
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProvider
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.session.PipestoneClient

import io.reactivex.Observable

/**
 * The implementation of [OrdersActions] that uses Pipestone as Transport
 */
class PipestoneOrdersActions(
    private val client: PipestoneClient,
    private val errorStringProvider: ErrorStringProvider
) : OrdersActions {

    override fun closeOrder(orderId: String): Observable<OrdersActions.OrderActionState> {
        val performer = client.getPerformer(OrderCancelActionProvider.INSTANCE)
        // The request carries only the id of the order to cancel.
        val orderCancelRequest = OrderCancelRequest().also {
            it.cancelOrderId = orderId
        }
        return performer
            .performAsObservable(orderCancelRequest).map {
                // The when is used as an expression with no else branch, so it must cover every
                // ActionState case. A new case would fail to compile here.
                when (it) {
                    is ActionState.Lost -> OrdersActions.OrderActionState.Failure(StringContainer(R.string.no_connection))
                    is ActionState.Performed -> {
                        val response = it.response
                        // Success needs the response error to equal ErrorTO.DEFAULT. Any other
                        // error value is passed to errorStringProvider for the failure message.
                        if (response.error ==  ErrorTO.DEFAULT) {
                            OrdersActions.OrderActionState.Success
                        } else {
                            OrdersActions.OrderActionState.Failure(StringContainer(errorStringProvider.getErrorMessage(response.error)))
                        }
                    }
                    is ActionState.InProgress -> OrdersActions.OrderActionState.Loading
                }
            }
    }
}
