/*
 * Order kinds that order events, such as partial fills, report.
 */
package com.fenvetro.dxmarket.client.transport.events

enum class OrderType{
    UNDEFINED,
    CANCEL,
    MARKET,
    LIMIT,
    STOP,
    STOP_LIMIT,
    TRAIL_STOP,
    TRAIL_STOP_LIMIT
}
