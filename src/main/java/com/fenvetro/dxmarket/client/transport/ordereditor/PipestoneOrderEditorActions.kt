/*
 * Closes a position by sending the request through the client's performer for order editor
 * requests, then turning each reported ActionState into an OrderEditorActionState. In-progress
 * maps to Loading, and a lost request becomes a no-connection Failure. A performed request becomes
 * Success, or a Failure whose text comes from ErrorStringProvider.
 */
package com.fenvetro.dxmarket.client.transport.ordereditor

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.ActionState
import com.fenvetro.dxmarket.client.extensions.performAsObservable
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProvider
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.session.PipestoneClient
import io.reactivex.Observable

class PipestoneOrderEditorActions(
    private val client: PipestoneClient,
    private val errorStringProvider: ErrorStringProvider,
) : OrderEditorActions {

    override fun closePosition(request: OrderEditorRequest): Observable<OrderEditorActions.OrderEditorActionState> {
        // The when is an expression, so it must cover every ActionState case. Each performer state
        // maps to exactly one emitted state, so nothing is dropped or added along the way.
        return client.getPerformer(OrderEditorRequestProvider.INSTANCE).performAsObservable(request).map {
            when (it) {
                is ActionState.InProgress -> OrderEditorActions.OrderEditorActionState.Loading
                is ActionState.Lost -> OrderEditorActions.OrderEditorActionState.Failure(
                    StringContainer(R.string.no_connection)
                )
                is ActionState.Performed -> {
                    // A performed request can still fail; any error other than ErrorTO.DEFAULT
                    // becomes a Failure carrying the provider's message.
                    if (it.response.error != ErrorTO.DEFAULT) {
                        OrderEditorActions.OrderEditorActionState.Failure(
                            StringContainer(errorStringProvider.getErrorMessage(it.response.error))
                        )
                    } else {
                        OrderEditorActions.OrderEditorActionState.Success
                    }
                }
            }
        }
    }
}
