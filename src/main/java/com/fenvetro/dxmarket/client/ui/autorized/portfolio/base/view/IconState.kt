package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.selectBySign

/**
 * Small and Large variants share a drawable; the size split is left to the caller's layout.
 */
enum class IconState {
    BullSmall,
    BullLarge,
    BearSmall,
    BearLarge,
    None;

    companion object {
        /**
         * Passes the three states to selectBySign in the same order as ViewSide.createFrom, with None
         * first.
         */
        fun createSmallFrom(decimal: ClientDecimal) = decimal.selectBySign(None, BullSmall, BearSmall)
        fun createLargeFrom(decimal: ClientDecimal) =
            decimal.selectBySign(None, BullLarge, BearLarge )
    }
}
