/*
 * Strategy that turns an order list item's content into its styled description text;
 * OrderDescriptionFormatters supplies the implementations.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemContent
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

interface OrderDescriptionFormat {
    fun prepareDescription(content: OrderListItemContent): TextViewState
}
