/*
 * Holds trade and order history together as one value, with read-only lists and data-class
 * equality.
 */
package com.fenvetro.aurora.mobile.android.interactors.history

import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

data class HistoryData(
    val trades: List<TradeHistoryData>,
    val orders: List<OrderHistoryData>
)
