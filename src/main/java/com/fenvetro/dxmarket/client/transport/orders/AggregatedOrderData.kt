/*
 * Groups the orders that share one instrument and code, keeping the instrument's symbol and name
 * beside them.
 */
package com.fenvetro.dxmarket.client.transport.orders

data class AggregatedOrderData(
    val symbol: String,
    val instrumentName: String,
    val code: String,
    val orders: List<OrderData>
) {

    companion object {
        /**
         * Empty has no orders and fixed one-letter text fields.
         */
        val Empty = AggregatedOrderData(
            symbol = "s",
            instrumentName = "n",
            code = "c",
            orders = emptyList()
        )
    }
}
