/*
 * Holds one order in client form: identifiers, instrument, account and group, sizes and prices as
 * ClientDecimal, type, expiration and status enums, and the last change time.
 */
package com.fenvetro.dxmarket.client.transport.orders

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.NaN

/**
 * remainingSize sits beside size, and slPrice and tpPrice hold the stop-loss and take-profit
 * prices that OrderTO.toData reads from nested objects.
 */
data class OrderData(
    val id: String,
    val chainId: String,
    val instrumentData: InstrumentData,
    val size: ClientDecimal,
    val remainingSize: ClientDecimal,
    val accountId: Int,
    val groupId: String,
    val price: ClientDecimal,
    val orderType: OrderType,
    val expiration: OrderExpirationType,
    val status: OrderStatus,
    val slPrice: ClientDecimal,
    val tpPrice: ClientDecimal,
    val changedTime: Long
) {

    companion object {
        /**
         * Every decimal is NaN, each string blank, numbers zero and each enum UNDEFINED.
         */
        val Empty = OrderData(
            id = "",
            chainId = "",
            instrumentData = InstrumentData.EMPTY,
            size = NaN,
            remainingSize = NaN,
            accountId = 0,
            groupId = "",
            price = NaN,
            orderType = OrderType.UNDEFINED,
            expiration = OrderExpirationType.UNDEFINED,
            status = OrderStatus.UNDEFINED,
            slPrice = NaN,
            tpPrice = NaN,
            changedTime = 0
        )
    }
}
