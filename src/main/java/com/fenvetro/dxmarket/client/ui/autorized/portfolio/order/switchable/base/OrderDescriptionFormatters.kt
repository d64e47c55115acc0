/*
 * Enum strategies for order descriptions that pull fields from OrderListItemContent and hand them
 * to the shared builder functions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemContent
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

enum class OrderDescriptionFormatters : OrderDescriptionFormat {
    /**
     * FULL passes the side too, so the text starts with Buy or Sell.
     */
    FULL {
        override fun prepareDescription(content: OrderListItemContent): TextViewState {
            return prepareOrderDescriptionFull(
                content.orderViewSide, content.formattedQty,
                content.type, content.expiration
            )
        }
    },
    /**
     * SHORT drops the side label, leaving quantity, type and expiration only.
     */
    SHORT {
        override fun prepareDescription(content: OrderListItemContent): TextViewState {
            return prepareOrderDescriptionShort(content.formattedQty, content.type, content.expiration)
        }
    }

}
