package com.fenvetro.aurora.mobile.common.feature.orderssummary

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.model.accounts.Account

/**
 * Messages from the orders summary executor to its reducer.
 */
sealed interface OrdersResult {
    /** The current account changed: its orders are loading. */
    data class AccountLoaded(val account: Account) : OrdersResult

    data class OrdersLoaded(val orders: List<OrderGroupData>) : OrdersResult
}
