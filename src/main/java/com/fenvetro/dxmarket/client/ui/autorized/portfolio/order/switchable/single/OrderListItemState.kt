/*
 * Models one order-list row as either a single order or an OCO pair. Each row has an id and
 * exposes one change time for the whole row.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single

import kotlin.math.max

sealed class OrderListItemState(open val id: String) {
    data class OCO(
        override val id: String,
        val order1: OrderListItemContent,
        val order2: OrderListItemContent,
    ): OrderListItemState(id)
    data class Single(
        override val id: String,
        val content: OrderListItemContent
    ): OrderListItemState(id)

    /**
     * For a pair this is the later of the two times, so 100 and 250 give 250.
     */
    val changedTime: Long
        get() = when(this) {
            is OCO -> max(order1.changedTime, order2.changedTime)
            is Single -> content.changedTime
        }
}
