/*
 * Maps aggregated orders received from the platform API into the client's own data class.
 */
@file:JvmName("AggregatedOrderDataKt")

package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

/**
 * Each OrderTO goes through OrderTO.toData, and map keeps the list order.
 */
internal fun AggregatedOrderTO.toData(): AggregatedOrderData =
    AggregatedOrderData(
        symbol = this.instrument.symbol,
        instrumentName = this.instrument.name,
        code = this.code,
        orders = this.orders.map(OrderTO::toData)
    )
