/*
 * Contract between the net orders widget and its host: the host supplies a stream of aggregated
 * order data paired with a string, plus an expand/collapse exchange, and receives item, close and
 * switch clicks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import com.fenvetro.dxmarket.client.transport.orders.AggregatedOrderData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import io.reactivex.Observable
import kotlin.Pair

interface NetOrdersWidgetExchange {

    val netOrders: Observable<Pair<AggregatedOrderData, String>>

    val expandCollapseExchange: ExpandCollapseExchange

    fun onItemClick(state: OrderListItemState)

    fun onCloseClick(state: OrderListItemState)

    fun onSwitchClick()
}
