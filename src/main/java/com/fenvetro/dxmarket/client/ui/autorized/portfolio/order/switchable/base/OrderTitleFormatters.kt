/*
 * Enum title strategies: one shows the instrument name, the other only the order side.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemContent
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

enum class OrderTitleFormatters : OrderTitleFormat {
    COMMON {
        override fun prepareTitle(content: OrderListItemContent): TextViewState {
            // Goes through SideText with Neutral, so the name takes the neutral color, gains a
            // trailing space and has dashes turned into minus signs, e.g. "EUR-USD" shows as
            // "EUR−USD ".
            return SideText(content.instrumentName, ViewSide.Neutral).toTextState()
        }
    },
    AGGREGATED {
        override fun prepareTitle(content: OrderListItemContent): TextViewState {
            return prepareOrderSide(content.orderViewSide)
        }
    }
}
