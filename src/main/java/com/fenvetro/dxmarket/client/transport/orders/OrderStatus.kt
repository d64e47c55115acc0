/*
 * Mirrors the platform API's order status enum as a transport-layer enum, converting each API
 * status into the constant of the same name.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum

enum class OrderStatus {
    UNDEFINED,
    SENDING,
    PENDING,
    WORKING,
    CANCELING,
    CANCELED,
    FILLED,
    REJECTED,
    EXPIRED,
    EXECUTING;

    companion object {
        /**
         * Conversion is one-to-one by name, e.g. OrderStatusEnum.CANCELING gives CANCELING; an API
         * status missing from this when falls to else and throws IllegalArgumentException instead
         * of mapping to UNDEFINED.
         */
        fun createFrom(type: OrderStatusEnum): OrderStatus {
            return when (type) {
                OrderStatusEnum.UNDEFINED -> UNDEFINED
                OrderStatusEnum.SENDING -> SENDING
                OrderStatusEnum.PENDING -> PENDING
                OrderStatusEnum.WORKING -> WORKING
                OrderStatusEnum.CANCELING -> CANCELING
                OrderStatusEnum.CANCELED -> CANCELED
                OrderStatusEnum.FILLED -> FILLED
                OrderStatusEnum.REJECTED -> REJECTED
                OrderStatusEnum.EXPIRED -> EXPIRED
                OrderStatusEnum.EXECUTING -> EXECUTING
                else -> throw IllegalArgumentException("Status not supported yet")
            }
        }
    }

}
