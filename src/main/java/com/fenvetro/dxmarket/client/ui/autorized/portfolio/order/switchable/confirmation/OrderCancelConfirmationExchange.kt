/*
 * Contract for a cancel-confirmation dialog's backing logic: it exposes dialog state to observe
 * and accepts the user's confirmation.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation

import io.reactivex.Observable

interface OrderCancelConfirmationExchange {

    fun getState(): Observable<OrderCancelConfirmationDialog.State>

    fun confirm(): Unit
}
