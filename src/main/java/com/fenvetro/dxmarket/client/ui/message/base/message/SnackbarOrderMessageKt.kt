/*
 * Provides the helpers that turn an order event into snackbar content. The style helper maps
 * cancelled and rejected events to the error type. prepareOrderDescription assembles the text in
 * this order: an optional error line, then side, size and instrument, price, order type, local
 * change time, order id and an optional close-by position. The breaking space resource separates
 * each part.
 */
@file:JvmName("SnackbarOrderMessageKt")

package com.fenvetro.dxmarket.client.ui.message.base.message

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.selectBySign
import com.fenvetro.dxmarket.client.transport.events.EventType
import com.fenvetro.dxmarket.client.transport.events.OrderEventData
import com.fenvetro.dxmarket.client.transport.orders.OrderErrorData
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import java.time.Instant
import java.time.ZoneId

/**
 * Only the four cancelled and rejected kinds, including close-by orders, count as errors, and
 * every other event type is shown as success.
 */
internal fun EventType.getSnackbarType(): DxSnackbar.SnackbarType = when (this) {
    EventType.CANCELLED_ORDER_EVENT, EventType.CANCELLED_CLOSE_BY_ORDER_EVENT,
    EventType.REJECTED_ORDER_EVENT, EventType.REJECTED_CLOSE_BY_ORDER_EVENT ->
        DxSnackbar.SnackbarType.ERROR

    else -> DxSnackbar.SnackbarType.SUCCESS
}

/**
 * Adds the error message and a newline only when the error is not empty, so an error sits on its
 * own line above the description.
 */
private fun StringBuilder.appendError(error: OrderErrorData) = this.apply {
    if (error.isNotEmpty()) {
        append(error.message)
        append('\n')
    }
}

/**
 * The side word comes from the sign of the size: negative means sell, while positive and zero both
 * read as buy.
 */
private fun StringBuilder.appendSide(orderSize: ClientDecimal, resources: Resources) {
    val sideResId = orderSize.selectBySign(
        ifPositive = R.string.buy_capital,
        ifZero = R.string.buy_capital,
        ifNegative = R.string.sell_capital
    )
    append(resources.getString(sideResId))
}

fun OrderEventData.prepareOrderDescription(resources: Resources): TextViewState {

    val sb = StringBuilder()
    val orderData = orderData

    sb.appendError(error)
    sb.appendSide(orderData.size, resources)
    sb.append(resources.getString(R.string.breaking_space_symbol))

    // Spread bets read as instrument, size, optional currency and then the per-point wording,
    // while other orders read as size and then instrument. Both use the absolute size, since the
    // side word already shows the sign.
    if (orderData.instrumentData.isSpreadBetType()) {
        sb
            .append(orderData.instrumentData.name)
            .append(resources.getString(R.string.breaking_space_symbol))
            .append(abs(orderData.size).formatDefaultPrecision())
            .append(resources.getString(R.string.breaking_space_symbol))
            .apply {
                // A blank currency is skipped together with its separator, so no double gap
                // appears.
                if (currency.isNotBlank()) {
                    append(currency)
                    append(resources.getString(R.string.breaking_space_symbol))
                }
            }
            .append(resources.getString(R.string.event_spread_bet_per_text))
            .append(resources.getString(R.string.breaking_space_symbol))
            .append(resources.getString(R.string.event_spread_bet_point_text))
    } else {
        sb
            .append(abs(orderData.size).formatDefaultPrecision())
            .append(resources.getString(R.string.breaking_space_symbol))
            .append(orderData.instrumentData.name)
    }

    sb.append(resources.getString(R.string.breaking_space_symbol))
        .append(orderData.price.formatDefaultPrecision())
        .append(resources.getString(R.string.breaking_space_symbol))
        .append(orderTypeProvided)
        .append(resources.getString(R.string.breaking_space_symbol))
        .append(
            Instant.ofEpochMilli(orderData.changedTime)
                .atZone(ZoneId.systemDefault()).toLocalDateTime()
                .format(shortestLocalDateTimeFormatter())
        )
        .append(resources.getString(R.string.breaking_space_symbol))
        .append(resources.getString(R.string.order_id_notification, orderData.chainId))

    // The close-by part is appended only for a non-empty position code.
    positionCode
        .takeIf { it.isNotEmpty() }
        ?.let {
            sb.append(resources.getString(R.string.breaking_space_symbol))
                .append(resources.getString(R.string.event_close_by_position_prefix, it))
        }

    return TextViewState.Builder().append(sb).build()
}
