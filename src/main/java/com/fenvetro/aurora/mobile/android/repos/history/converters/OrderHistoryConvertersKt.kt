/*
 * Converts an order history record from the platform API into the app's OrderHistoryData. The main
 * converter hands each field to a helper. The status and side enums go through the two mappers
 * defined here, and numeric fields go through toClientDecimal. Instrument and type go through the
 * other toData overloads, chosen by receiver type. Enum values that the mappers do not list become
 * UNDEFINED.
 */
package com.fenvetro.aurora.mobile.android.repos.history.converters

import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData.Status.*
import com.fenvetro.aurora.mobile.android.repos.order.converters.toData
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO

/**
 * Copies fields across mostly by name, with these changes: stopLossPrice and takeProfitPrice
 * become slPrice and tpPrice, quantityInLots becomes size, and closePL becomes closedPL. Only the
 * message of rejectReason is kept, and lastStatusChange is passed through unconverted.
 */
fun OrderHistoryTO.toData() =
        OrderHistoryData(
                id = id,
                orderChainId = orderChainId,
                instrument = instrument.toData(),
                status = status.toData(),
                type = type.toData(),
                side = side.toData(),
                quantity = quantity.toClientDecimal(),
                filledQuantity = filledQuantity.toClientDecimal(),
                price = price.toClientDecimal(),
                fillPrice = fillPrice.toClientDecimal(),
                slPrice = stopLossPrice.toClientDecimal(),
                tpPrice = takeProfitPrice.toClientDecimal(),
                rejectReason = rejectReason.message,
                size = quantityInLots.toClientDecimal(),
                closedPL = closePL.toClientDecimal(),
                lastStatusChange = lastStatusChange
        )

/**
 * BUY and SELL map by name; any other operation value falls to UNDEFINED instead of failing, so
 * such an order still converts, only with an undefined side.
 */
fun OrderOperationEnum.toData(): OrderHistoryData.Side = when (this) {
    OrderOperationEnum.BUY -> OrderHistoryData.Side.BUY
    OrderOperationEnum.SELL -> OrderHistoryData.Side.SELL
    else -> OrderHistoryData.Side.UNDEFINED
}

/**
 * Maps each listed status to the same-named OrderHistoryData.Status, whose constants are
 * star-imported so the right-hand names stand unqualified. The else branch sends any status
 * without its own branch to UNDEFINED, so a status added to the API enum compiles and shows as
 * UNDEFINED; the explicit UNDEFINED branch gives the same result. The suppression covers the
 * complexity warning raised by the long branch list.
 */
@Suppress("ComplexMethod")
fun OrderHistoryStatusEnum.toData(): OrderHistoryData.Status = when (this) {
    OrderHistoryStatusEnum.UNDEFINED -> UNDEFINED
    OrderHistoryStatusEnum.ORDER_PLACED -> ORDER_PLACED
    OrderHistoryStatusEnum.ORDER_TRIGGERED -> ORDER_TRIGGERED
    OrderHistoryStatusEnum.ORDER_WORKING -> ORDER_WORKING
    OrderHistoryStatusEnum.ORDER_PENDING -> ORDER_PENDING
    OrderHistoryStatusEnum.ORDER_MODIFIED -> ORDER_MODIFIED
    OrderHistoryStatusEnum.ORDER_MODIFICATION_REJECTED -> ORDER_MODIFICATION_REJECTED
    OrderHistoryStatusEnum.ORDER_REJECTED -> ORDER_REJECTED
    OrderHistoryStatusEnum.ORDER_CANCELLED -> ORDER_CANCELLED
    OrderHistoryStatusEnum.ORDER_EXPIRED -> ORDER_EXPIRED
    OrderHistoryStatusEnum.ORDER_CANCELLATION_REJECTED -> ORDER_CANCELLATION_REJECTED
    OrderHistoryStatusEnum.DIRECT_EXCHANGE_ORDER_FILLED -> DIRECT_EXCHANGE_ORDER_FILLED
    OrderHistoryStatusEnum.ORDER_PARTIALLY_FILLED -> ORDER_PARTIALLY_FILLED
    OrderHistoryStatusEnum.TAKE_PROFIT_MODIFIED -> TAKE_PROFIT_MODIFIED
    OrderHistoryStatusEnum.STOP_LOSS_MODIFIED -> STOP_LOSS_MODIFIED
    OrderHistoryStatusEnum.TAKE_PROFIT_ATTACHED -> TAKE_PROFIT_ATTACHED
    OrderHistoryStatusEnum.STOP_LOSS_ATTACHED -> STOP_LOSS_ATTACHED
    OrderHistoryStatusEnum.STOP_LOSS_REMOVED -> STOP_LOSS_REMOVED
    OrderHistoryStatusEnum.STOP_LOSS_REMOVAL_REJECTED -> STOP_LOSS_REMOVAL_REJECTED
    OrderHistoryStatusEnum.TAKE_PROFIT_REMOVED -> TAKE_PROFIT_REMOVED
    OrderHistoryStatusEnum.TAKE_PROFIT_REMOVAL_REJECTED -> TAKE_PROFIT_REMOVAL_REJECTED
    OrderHistoryStatusEnum.TAKE_PROFIT_TRIGGERED -> TAKE_PROFIT_TRIGGERED
    OrderHistoryStatusEnum.STOP_LOSS_TRIGGERED -> STOP_LOSS_TRIGGERED
    OrderHistoryStatusEnum.STOP_LOSS_PENDING -> STOP_LOSS_PENDING
    OrderHistoryStatusEnum.TAKE_PROFIT_PENDING -> TAKE_PROFIT_PENDING
    OrderHistoryStatusEnum.STOP_LOSS_REJECTED -> STOP_LOSS_REJECTED
    OrderHistoryStatusEnum.TAKE_PROFIT_REJECTED -> TAKE_PROFIT_REJECTED
    OrderHistoryStatusEnum.POSITION_OPENED -> POSITION_OPENED
    OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED -> POSITION_PARTIALLY_CLOSED
    OrderHistoryStatusEnum.POSITION_CLOSED -> POSITION_CLOSED
    OrderHistoryStatusEnum.POSITION_CLOSING_PENDING -> POSITION_CLOSING_PENDING
    OrderHistoryStatusEnum.POSITION_CLOSING_REJECTED -> POSITION_CLOSING_REJECTED
    OrderHistoryStatusEnum.POSITION_CLOSED_BY_TAKE_PROFIT -> POSITION_CLOSED_BY_TAKE_PROFIT
    OrderHistoryStatusEnum.POSITION_CLOSED_BY_STOP_LOSS -> POSITION_CLOSED_BY_STOP_LOSS
    OrderHistoryStatusEnum.POSITION_CLOSED_VIA_CLOSE_BY -> POSITION_CLOSED_VIA_CLOSE_BY
    OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY -> POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY
    else -> UNDEFINED
}
