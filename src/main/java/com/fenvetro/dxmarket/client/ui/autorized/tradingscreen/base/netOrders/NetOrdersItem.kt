/*
 * Holds one aggregated order's display fields and its child order states, and derives from them
 * the latest change time and whether the item counts as empty.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState

data class NetOrdersItem(
    val instrumentName: String = "", // instrument name
    val itemsCount: String = "", // order qty
    val code: String = "", // aggregated order code
    val items: List<OrderListItemState> = emptyList()
) {
    /**
     * Takes the largest changedTime among the children, so it gives the newest update; with no
     * items it is 0L.
     */
    val changedTime: Long
        get() = items.maxByOrNull { it.changedTime }?.changedTime ?: 0L

    /**
     * Because && binds tighter than ||, an empty items list alone makes this true, even if code is
     * filled; otherwise all three text fields must be blank or equal the listed literals.
     */
    val isEmpty: Boolean
        get() = (instrumentName.isBlank() || instrumentName == "n") &&
                (itemsCount.isBlank() || itemsCount == "0") &&
                (code.isBlank() || code == "c") ||
                items.isEmpty()
}
