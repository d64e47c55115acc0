/*
 * Contract that turns a symbol and side, an open position, an existing order or an edit event into
 * the OrderEditorParams used to open the order editor.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

@Deprecated(message = "Use ClientOrderEditorModel")
interface TradeHelper {
    fun prepareCreateOrderParams(symbol: String, isBuy: Boolean): OrderEditorParams
    fun prepareModifyPositionParams(position: PositionTO): OrderEditorParams

    fun prepareEditOrderParams(order: OrderTO): OrderEditorParams
    /**
     * Overload that takes the edit event instead of the bare order.
     */
    fun prepareEditOrderParams(event: EditOrderEvent): OrderEditorParams
}
