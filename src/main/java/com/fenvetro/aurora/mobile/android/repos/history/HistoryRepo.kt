package com.fenvetro.aurora.mobile.android.repos.history

import com.fenvetro.aurora.mobile.android.interactors.history.HistoryData
import com.fenvetro.aurora.mobile.android.repos.history.converters.toData
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.aurora.mobile.pipes.api.HistoryApi
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Trade and order history of the current account over a period; each new period is sent as a new
 * request on the same subscription. The period runs from the start of its first day to the end of
 * its last day, local time.
 */
class HistoryRepo(private val historyApi: HistoryApi) {

    fun trades(period: Flow<HistoryPeriod>): Flow<List<TradeHistoryData>> =
        historyApi.trades()
            .toFlow(period.map { p -> TradeHistoryRequest().apply { setFromTime(p.fromMillis()); setToTime(p.toMillis()) } })
            .map { response -> response.trades.map { (it as TradeHistoryTO).toData() } }

    fun orders(period: Flow<HistoryPeriod>): Flow<List<OrderHistoryData>> =
        historyApi.orders()
            .toFlow(period.map { p -> OrderHistoryRequest().apply { setTimeFrom(p.fromMillis()); setTimeTo(p.toMillis()) } })
            .map { response -> response.result.map { (it as OrderHistoryTO).toData() } }

    fun historyForPeriod(period: Flow<HistoryPeriod>): Flow<HistoryData> =
        combine(trades(period), orders(period)) { trades, orders -> HistoryData(trades, orders) }

    private fun HistoryPeriod.fromMillis() = startDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun HistoryPeriod.toMillis() = endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
}
