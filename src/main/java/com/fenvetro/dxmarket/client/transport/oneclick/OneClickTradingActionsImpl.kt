/*
 * Forwards each one-click command straight to OneClickOrderTradingModel with no extra checks or
 * state.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

import com.fenvetro.dxmarket.client.model.order.oneclick.OneClickOrderTradingModel

class OneClickTradingActionsImpl(
    private val oneClickOrderTradingModel: OneClickOrderTradingModel
) : OneClickTradingActions {

    /**
     * Buy and sell share issueOrder: true requests a buy, false a sell.
     */
    override fun buy() = oneClickOrderTradingModel.issueOrder(true)

    override fun sell() = oneClickOrderTradingModel.issueOrder(false)

    override fun updateQuantity(quantity: String) = oneClickOrderTradingModel.updateQuantity(quantity)

    override fun close() = oneClickOrderTradingModel.close()
}
