/*
 * Fills the shared order editor holder with the parameters the trade helper prepares for editing a
 * given order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

class OrderDetailsFlowModelImpl(
    private val tradeHelper: TradeHelper,
    private val dataHolder: OrderEditorDataHolder,
) : OrderDetailsFlowModel {

    override fun openModifyOrder(order: OrderTO) {
        // Inside apply, the bare names read from the prepared parameters, not from the holder.
        tradeHelper.prepareEditOrderParams(order).apply {
            dataHolder.model = model
            dataHolder.action = action
            dataHolder.orderConfigStrategyFactory = orderConfigStrategyFactory
        }
    }
}
