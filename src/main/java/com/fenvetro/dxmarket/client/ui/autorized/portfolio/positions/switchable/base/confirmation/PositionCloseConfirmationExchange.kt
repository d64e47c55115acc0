/*
 * Contract for a position close-confirmation dialog: a stream of dialog states and a confirm
 * trigger.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation

import io.reactivex.Observable

interface PositionCloseConfirmationExchange {
    val state: Observable<PositionCloseConfirmationDialog.State>

    fun confirm()
}
