/*
 * Gives the close-by confirmation dialog its state and passes the user's confirmation back.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import io.reactivex.Observable

interface PositionCloseByConfirmationExchange {

    val state: Observable<PositionCloseByConfirmationDialog.State>

    fun confirm()

}
