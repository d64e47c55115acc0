/*
 * Exposes period-filtered history, order and trade streams from the history repo, passing the
 * first two through unchanged. Trades are joined with the current account. combine re-emits the
 * adjusted list whenever either the trade list or the account changes, and emits nothing until
 * both have produced a value.
 */
package com.fenvetro.aurora.mobile.android.interactors.history

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod as PeriodFilterData
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class HistoryInteractor(
    private val historyRepo: HistoryRepo,
    private val currAccount: CurrentAccountInteractor
) {
    fun historyForPeriod(periodFilter: Flow<PeriodFilterData>) = historyRepo.historyForPeriod(periodFilter)

    fun orders(periodFilter: Flow<PeriodFilterData>) = historyRepo.orders(periodFilter)

    fun trades(periodFilter: Flow<PeriodFilterData>) = historyRepo.trades(periodFilter)
        .combine(currAccount.get()) { trades, accountType ->
            trades.stripPositionEffect(accountType)
        }

    // Cash accounts have no position effect, so it is reported as undefined there
    private fun List<TradeHistoryData>.stripPositionEffect(accountType: AccountData) = map {
        // takeIf returns null when cashType is CASH, so the elvis substitutes UNDEFINED; any other
        // cashType keeps the trade's own effect.
        val effect = it.positionEffect.takeIf { accountType.cashType != CashType.CASH }
            ?: PositionEffectData.UNDEFINED
        it.copy(positionEffect = effect)
    }
}
