/*
 * Adds close-specific steps to the client order-editor model: size text is applied with a Boolean
 * result, and closing yields an observable of action states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import com.fenvetro.dxmarket.client.transport.ordereditor.OrderEditorActions
import com.fenvetro.dxmarket.client.ui.autorized.base.ClientOrderEditorModel
import io.reactivex.Observable

interface PositionCloseOrderEditorModel : ClientOrderEditorModel {
    fun updateClosePositionSize(positionSize: String): Boolean
    fun formattedLotSize(): CharSequence
    fun closePosition(): Observable<OrderEditorActions.OrderEditorActionState>
}
