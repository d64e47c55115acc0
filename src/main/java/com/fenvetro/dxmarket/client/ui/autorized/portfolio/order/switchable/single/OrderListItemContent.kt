/*
 * Holds the values one order row needs, already formatted where they are shown as text, along with
 * the identifiers, icon, side and type, and a change time that OrderListItemState reads.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType

/**
 * When slPrice or tpPrice is null, SingleOrderListItemVH leaves that part out of the attach-price
 * line.
 */
data class OrderListItemContent (
    val accountId: Int,
    val iconState: IconState,
    val orderId: String,
    val orderGroupId: String,
    val instrumentName: String,
    val orderViewSide: OrderViewSide,
    val formattedQty: String,
    val type: OrderViewType,
    val expiration: OrderViewExpiration,
    val price: String,
    val slPrice: String?,
    val tpPrice: String?,
    val changedTime: Long
)
