/*
 * Converts a platform OrderTO into OrderData, turning numeric values into ClientDecimal and raw
 * type, expiration and status values into the client's order enums.
 */
@file:JvmName("OrderDataKt")

package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

/**
 * accountId comes from accountKey.id, the instrument through its own toData, and type, expiration
 * and status each through their enum's createFrom.
 */
internal fun OrderTO.toData(): OrderData = with(OrderData) {
    OrderData(
        id = orderId,
        chainId = orderChainId,
        instrumentData = instrument.toData(),
        size = size.toClientDecimal(),
        remainingSize = remainingSize.toClientDecimal(),
        accountId = accountKey.id,
        groupId = orderGroupId,
        price = price.toClientDecimal(),
        orderType = OrderType.createFrom(type),
        expiration = OrderExpirationType.createFrom(expirationEnum),
        status = OrderStatus.createFrom(status),
        slPrice = stopLoss.price.toClientDecimal(),
        tpPrice = takeProfit.price.toClientDecimal(),
        changedTime = changedTime
    )
}
