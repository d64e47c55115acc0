/*
 * Builds styled order descriptions: the full form starts with a colored Buy or Sell label and a
 * space, the short form leaves that out, and both then add quantity, order type and an optional
 * expiration suffix.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R

internal fun prepareOrderDescriptionFull(
    viewSide: OrderViewSide, formattedQty: String,
    type: OrderViewType, expiration: OrderViewExpiration
): TextViewState {
    return with(TextViewState.Builder()) {
        appendSide(viewSide)
        append(R.string.space_symbol)
        appendSizeAndType(formattedQty, type, expiration)
        build()
    }
}

internal fun prepareOrderDescriptionShort(
    formattedQty: String,
    type: OrderViewType,
    expiration: OrderViewExpiration
): TextViewState {
    return with(TextViewState.Builder()) {
        appendSizeAndType(formattedQty, type, expiration)
        build()
    }
}

fun prepareOrderSide(orderViewSide: OrderViewSide): TextViewState {
    return TextViewState.Builder()
        .appendSide(orderViewSide)
        .build()
}

/**
 * Buy gets the buy label in the positive price color, Sell the sell label in the negative one.
 */
fun TextViewState.Builder.appendSide(
    viewSide: OrderViewSide
) = when (viewSide) {
    OrderViewSide.Buy -> {
        append(R.string.buy_capital, R.color.tile_change_price_positive_text)
    }
    OrderViewSide.Sell -> {
        append(R.string.sell_capital, R.color.tile_change_price_negative_text)
    }
}

fun TextViewState.Builder.appendSizeAndType(
    formattedQty: String,
    type: OrderViewType,
    expiration: OrderViewExpiration,
) {
    // Appends quantity, a space, the type label and the expiration; e.g. "10", LIMIT, GTC gives
    // "10", a space, the limit string, then ", GTC", while an UNDEFINED expiration appends an
    // empty string.
    append(formattedQty, R.color.tile_size_text)
        .append(R.string.space_symbol)
        .append(
            type.formatOrderType(),
            R.color.tile_order_duration_text
        )
        .append(
            if (OrderViewExpiration.UNDEFINED == expiration) orderExpirationWithSeparatorEmpty else orderExpirationWithSeparator + expiration.name,
            R.color.tile_order_duration_text
        )

}

/**
 * Returns a string resource id for each known type and 0 for UNDEFINED.
 */
@StringRes
private fun OrderViewType.formatOrderType(): Int {
    return when (this) {
        OrderViewType.MARKET -> R.string.order_type_market
        OrderViewType.LIMIT -> R.string.order_type_limit
        OrderViewType.STOP -> R.string.order_type_stop
        OrderViewType.UNDEFINED -> 0
    }
}

/**
 * The suffix is the enum constant's name after this separator, not a localized string.
 */
private const val orderExpirationWithSeparator = ", "
private const val orderExpirationWithSeparatorEmpty = ""
