/*
 * Mirrors the platform API's order type enum as a transport-layer enum, converting each API type
 * into the constant of the same name.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum

enum class OrderType {
    UNDEFINED,
    CANCEL,
    MARKET,
    LIMIT,
    STOP,
    STOP_LIMIT,
    TRAIL_STOP,
    TRAIL_STOP_LIMIT;

    companion object {
        /**
         * Branch order in the when does not affect the result, since each case matches exactly one
         * constant; any unlisted API type throws IllegalArgumentException.
         */
        fun createFrom(type: OrderTypeEnum): OrderType {
            return when (type) {
                OrderTypeEnum.UNDEFINED -> UNDEFINED
                OrderTypeEnum.MARKET -> MARKET
                OrderTypeEnum.CANCEL -> CANCEL
                OrderTypeEnum.LIMIT -> LIMIT
                OrderTypeEnum.STOP -> STOP
                OrderTypeEnum.STOP_LIMIT -> STOP_LIMIT
                OrderTypeEnum.TRAIL_STOP -> TRAIL_STOP
                OrderTypeEnum.TRAIL_STOP_LIMIT -> TRAIL_STOP_LIMIT
                else -> throw IllegalArgumentException("Type not supported yet")
            }
        }
    }

}
