/*
 * Maps order models to values the UI shows: a string key for an order group and localized labels
 * for the order type and expiration enums. The key comes from plain string building. The two
 * Composable helpers resolve a string resource, so they can only be called from composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData
import com.fenvetro.dxmarket.library.R

/**
 * The prefix names the kind of group, so an OCO pair and a single order never give the same key.
 * For example, an OCO group with order ids 7 and 9 gives "oco:7:9", and a single order with id 7
 * gives "single:7".
 */
val OrderGroupData.uiId: String
    get() = when (this) {
        is OcoGroupData -> "oco:${order1.id}:${order2.id}"
        is SingleOrderData -> "single:${order.id}"
    }

/**
 * Each enum constant maps to its own string resource. The when has no else branch, so a new
 * constant will not compile until it gets a label here.
 */
@Composable
fun OrderData.Type.string(): String {
    return stringResource(
        when (this) {
            OrderData.Type.UNDEFINED -> R.string.order_type_undefined
            OrderData.Type.MARKET -> R.string.order_type_market
            OrderData.Type.LIMIT -> R.string.order_type_limit
            OrderData.Type.STOP -> R.string.order_type_stop
            OrderData.Type.CANCEL -> R.string.order_type_cancel
            OrderData.Type.STOP_LIMIT -> R.string.order_type_stop_limit
            OrderData.Type.TRAIL_STOP -> R.string.order_type_trail_stop
            OrderData.Type.TRAIL_STOP_LIMIT -> R.string.order_type_trail_stop_limit
        }
    )
}

/**
 * Uses the same exhaustive mapping for expiration, with labels taken from the portfolio string
 * set.
 */
@Composable
fun OrderData.Expiration.string(): String {
    return stringResource(
        when (this) {
            OrderData.Expiration.UNDEFINED -> R.string.portfolio_order_expiration_undefined
            OrderData.Expiration.DAY -> R.string.portfolio_order_expiration_day
            OrderData.Expiration.GTC -> R.string.portfolio_order_expiration_gtc
            OrderData.Expiration.IOC -> R.string.portfolio_order_expiration_ioc
            OrderData.Expiration.FOK -> R.string.portfolio_order_expiration_fok
            OrderData.Expiration.GTD -> R.string.portfolio_order_expiration_gtd
            OrderData.Expiration.SESSION -> R.string.portfolio_order_expiration_session
            OrderData.Expiration.FAK -> R.string.portfolio_order_expiration_fak
            OrderData.Expiration.KEEP_REMAINDER -> R.string.portfolio_order_expiration_keep_remainder
            OrderData.Expiration.CONDITIONAL -> R.string.portfolio_order_expiration_conditional
        }
    )
}
