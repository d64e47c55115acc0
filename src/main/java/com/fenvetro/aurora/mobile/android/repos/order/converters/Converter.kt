/*
 * Converts order transfer objects from the platform API into the app's OrderData model, and
 * converts expiration, order-type and time values back for requests. Each enum mapper is a pure
 * when-expression. The inbound mappers fall back to UNDEFINED for unlisted values, while
 * Expiration.toTO has no fallback. Expiry times travel as epoch milliseconds and become
 * LocalDateTime using the device's current zone offset in both directions. The deprecated
 * entry-type helpers bridge the older OrderEntryTypeEnum, where the cash and non-cash variants of
 * a type are separate constants.
 */
package com.fenvetro.aurora.mobile.android.repos.order.converters

import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import java.time.LocalDateTime
import java.time.OffsetDateTime

private const val MILLIS_IN_SECOND = 1_000
private const val NANOS_IN_MILLI = 1_000_000

/**
 * Builds OrderData positionally, so the argument order must match its constructor. An empty
 * orderGroupId becomes null. A stop-loss or take-profit price whose converted value is not a
 * DecimalNumber also becomes null through the safe cast.
 */
fun OrderTO.toData(): OrderData =
    OrderData(
        orderId,
        orderChainId,
        orderGroupId.ifEmpty { null },
        accountKey.toData(),
        instrument.toData(),
        size.toClientDecimal(),
        filledSize.toClientDecimal(),
        remainingSize.toClientDecimal(),
        price.toClientDecimal(),
        type.toData(),
        expirationEnum.toData(),
        expireAt.toOrderExpireAt(),
        status.toData(),
        stopLoss.price.toClientDecimal() as? DecimalNumber,
        takeProfit.price.toClientDecimal() as? DecimalNumber,
        changedTime,
        isClosed
    )

/**
 * Splits epoch milliseconds into seconds and nanoseconds: 1_500 gives second 1 and 500 * 1_000_000
 * = 500_000_000 nanos. For negative input the remainder is negative, so the nanos are negative too
 * and ofEpochSecond throws.
 */
fun Long.toOrderExpireAt(): LocalDateTime =
    LocalDateTime.ofEpochSecond(
        this / MILLIS_IN_SECOND,
        ((this % MILLIS_IN_SECOND) * NANOS_IN_MILLI).toInt(),
        OffsetDateTime.now().offset
    )

/**
 * Inverse of toOrderExpireAt, using the same current offset. Sub-millisecond nanos are truncated,
 * so 1 s plus 500_999_999 nanos becomes 1_500.
 */
fun LocalDateTime.toOrderTOExpireAt(): Long =
    this.toEpochSecond(OffsetDateTime.now().offset) * MILLIS_IN_SECOND + nano / NANOS_IN_MILLI

/**
 * Any status outside the listed constants maps to UNDEFINED rather than throwing.
 */
fun OrderStatusEnum.toData(): OrderData.Status =
    when (this) {
        OrderStatusEnum.UNDEFINED -> OrderData.Status.UNDEFINED
        OrderStatusEnum.SENDING -> OrderData.Status.SENDING
        OrderStatusEnum.PENDING -> OrderData.Status.PENDING
        OrderStatusEnum.WORKING -> OrderData.Status.WORKING
        OrderStatusEnum.CANCELING -> OrderData.Status.CANCELING
        OrderStatusEnum.CANCELED -> OrderData.Status.CANCELED
        OrderStatusEnum.FILLED -> OrderData.Status.FILLED
        OrderStatusEnum.REJECTED -> OrderData.Status.REJECTED
        OrderStatusEnum.EXPIRED -> OrderData.Status.EXPIRED
        OrderStatusEnum.EXECUTING -> OrderData.Status.EXECUTING
        else -> OrderData.Status.UNDEFINED
    }

/**
 * Same fallback rule: unlisted expirations become UNDEFINED.
 */
fun OrderExpirationEnum.toData(): OrderData.Expiration =
    when (this) {
        OrderExpirationEnum.UNDEFINED -> OrderData.Expiration.UNDEFINED
        OrderExpirationEnum.DAY -> OrderData.Expiration.DAY
        OrderExpirationEnum.GTC -> OrderData.Expiration.GTC
        OrderExpirationEnum.IOC -> OrderData.Expiration.IOC
        OrderExpirationEnum.FOK -> OrderData.Expiration.FOK
        OrderExpirationEnum.GTD -> OrderData.Expiration.GTD
        OrderExpirationEnum.SESSION -> OrderData.Expiration.SESSION
        OrderExpirationEnum.FAK -> OrderData.Expiration.FAK
        OrderExpirationEnum.KEEP_REMAINDER -> OrderData.Expiration.KEEP_REMAINDER
        OrderExpirationEnum.CONDITIONAL -> OrderData.Expiration.CONDITIONAL
        else -> OrderData.Expiration.UNDEFINED
    }

/**
 * Unlisted order types become UNDEFINED.
 */
fun OrderTypeEnum.toData(): OrderData.Type =
    when (this) {
        OrderTypeEnum.UNDEFINED -> OrderData.Type.UNDEFINED
        OrderTypeEnum.MARKET -> OrderData.Type.MARKET
        OrderTypeEnum.CANCEL -> OrderData.Type.CANCEL
        OrderTypeEnum.LIMIT -> OrderData.Type.LIMIT
        OrderTypeEnum.STOP -> OrderData.Type.STOP
        OrderTypeEnum.STOP_LIMIT -> OrderData.Type.STOP_LIMIT
        OrderTypeEnum.TRAIL_STOP -> OrderData.Type.TRAIL_STOP
        OrderTypeEnum.TRAIL_STOP_LIMIT -> OrderData.Type.TRAIL_STOP_LIMIT
        else -> OrderData.Type.UNDEFINED
    }

/**
 * Cash and non-cash entry types collapse onto one OrderData.Type, so the cash distinction is lost
 * here. Unlisted entry types become UNDEFINED.
 */
@Suppress("DEPRECATION")
@Deprecated("For compatibility. Should be removed once OrderEntryTypeEnum is removed from API")
fun OrderEntryTypeEnum.toData(): OrderData.Type =
    when (this) {
        OrderEntryTypeEnum.MARKET, OrderEntryTypeEnum.CASH_MARKET -> OrderData.Type.MARKET
        OrderEntryTypeEnum.LIMIT, OrderEntryTypeEnum.CASH_LIMIT -> OrderData.Type.LIMIT
        OrderEntryTypeEnum.STOP, OrderEntryTypeEnum.CASH_STOP -> OrderData.Type.STOP
        OrderEntryTypeEnum.TRAIL_STOP -> OrderData.Type.TRAIL_STOP
        else -> OrderData.Type.UNDEFINED
    }

/**
 * Reads the wrapped type field and maps it with the entry-type enum converter above.
 */
@Suppress("DEPRECATION")
@Deprecated("For compatibility. Should be removed once OrderEntryTypeTO is removed from API")
fun OrderEntryTypeTO.toData(): OrderData.Type = type.toData()

/**
 * Has no else branch, so adding a constant to OrderData.Expiration stops compilation until it is
 * mapped here.
 */
fun OrderData.Expiration.toTO(): OrderExpirationEnum =
    when (this) {
        OrderData.Expiration.UNDEFINED -> OrderExpirationEnum.UNDEFINED
        OrderData.Expiration.DAY -> OrderExpirationEnum.DAY
        OrderData.Expiration.GTC -> OrderExpirationEnum.GTC
        OrderData.Expiration.IOC -> OrderExpirationEnum.IOC
        OrderData.Expiration.FOK -> OrderExpirationEnum.FOK
        OrderData.Expiration.GTD -> OrderExpirationEnum.GTD
        OrderData.Expiration.SESSION -> OrderExpirationEnum.SESSION
        OrderData.Expiration.FAK -> OrderExpirationEnum.FAK
        OrderData.Expiration.KEEP_REMAINDER -> OrderExpirationEnum.KEEP_REMAINDER
        OrderData.Expiration.CONDITIONAL -> OrderExpirationEnum.CONDITIONAL
    }

/**
 * isCashOrder chooses between the CASH_ constant and the plain constant, and it defaults to true.
 * TRAIL_STOP and every other unlisted type map to UNDEFINED, so TRAIL_STOP does not survive a
 * round trip through the entry-type mapper above.
 */
@Suppress("DEPRECATION")
@Deprecated("For compatibility. Should be removed once OrderEntryTypeEnum is removed from API")
fun OrderData.Type.toOrderEntryTypeEnum(isCashOrder: Boolean = true): OrderEntryTypeEnum =
    when (this) {
        OrderData.Type.MARKET -> if (isCashOrder) OrderEntryTypeEnum.CASH_MARKET else OrderEntryTypeEnum.MARKET
        OrderData.Type.LIMIT -> if (isCashOrder) OrderEntryTypeEnum.CASH_LIMIT else OrderEntryTypeEnum.LIMIT
        OrderData.Type.STOP -> if (isCashOrder) OrderEntryTypeEnum.CASH_STOP else OrderEntryTypeEnum.STOP
        else -> OrderEntryTypeEnum.UNDEFINED
    }

/**
 * Creates a new OrderEntryTypeTO on each call and sets only its type field.
 */
@Suppress("DEPRECATION")
@Deprecated("For compatibility. Should be removed once OrderEntryTypeTO is removed from API")
fun OrderData.Type.toOrderEntryTypeTO(isCashOrder: Boolean = true): OrderEntryTypeTO {
    val transferObject = OrderEntryTypeTO()
    transferObject.type = toOrderEntryTypeEnum(isCashOrder)
    return transferObject
}
