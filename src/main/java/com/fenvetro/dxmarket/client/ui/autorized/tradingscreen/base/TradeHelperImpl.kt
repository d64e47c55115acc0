/*
 * Builds OrderEditorParams by asking the injected OrderEditorModelHelper for an editor model and
 * pairing it with the matching OrderEditorActionEnum. Each method is a single step, and no state
 * is kept between calls, so they may be called in any order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.DefaultOrderConfigStrategyFactory
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

@Deprecated(message = "Use ClientOrderEditorModel")
class TradeHelperImpl(private val modelHelperProvider: OrderEditorModelHelper) : TradeHelper {

    override fun prepareCreateOrderParams(symbol: String, isBuy: Boolean): OrderEditorParams {
        val model = modelHelperProvider.newModelForOrderIssue(symbol)
        // Only the create path passes a strategy factory, so the buy or sell side reaches the
        // editor through DefaultOrderConfigStrategyFactory; the other paths keep the constructor's
        // default.
        return OrderEditorParams(model, OrderEditorActionEnum.CREATE, orderConfigStrategyFactory = DefaultOrderConfigStrategyFactory(isBuy))
    }

    override fun prepareModifyPositionParams(position: PositionTO): OrderEditorParams {
        val model = modelHelperProvider.newModelForModifyPosition(position)
        return OrderEditorParams(model, OrderEditorActionEnum.MODIFY_POSITION)
    }

    override fun prepareEditOrderParams(order: OrderTO): OrderEditorParams {
        val model = modelHelperProvider.newModelForOrderEdit(order)
        return OrderEditorParams(model, OrderEditorActionEnum.EDIT_ORDER)
    }

    /**
     * Reuses the editor already carried by the event when it is non-null, and builds a new model
     * from event.order only otherwise.
     */
    override fun prepareEditOrderParams(event: EditOrderEvent): OrderEditorParams =
            OrderEditorParams(event.editor ?: modelHelperProvider.newModelForOrderEdit(event.order), OrderEditorActionEnum.EDIT_ORDER)

}
