/*
 * Side of an order operation: buy, sell, or UNDEFINED.
 */
package com.fenvetro.dxmarket.client.transport.events

enum class OrderOperationSide {
    BUY,
    SELL,
    UNDEFINED
}
