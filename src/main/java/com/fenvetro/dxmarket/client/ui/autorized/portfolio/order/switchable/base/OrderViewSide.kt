package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.selectBySign

/**
 * Side of an order as derived from a signed quantity.
 */
enum class OrderViewSide {
    Buy,
    Sell;

    companion object {
        /**
         * Buy is passed for the first two selectBySign branches, so only the third one yields Sell.
         */
        fun createFrom(quantity: ClientDecimal) = quantity.selectBySign(Buy, Buy, Sell)
    }
}
