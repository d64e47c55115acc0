/*
 * Publishes toolbar state for the current account and logs toolbar clicks. The current-account
 * flow and the accounts list are combined, and each pair is mapped to a Data holding a headline
 * metric, platform, cash type and net-badge flag, then passed to data(). The metric is balance for
 * cash accounts, equity for margin accounts, and none for unknown. Inputs from onAction go through
 * reduce, which logs an analytics event and emits an effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import android.os.Parcelable
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.NaN
import kotlinx.coroutines.flow.combine
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import kotlinx.parcelize.Parcelize

class AccountToolbarViewModel(
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val analytics: AnalyticsTracker,
    private val accountsRepo: AccountsRepo
) : ScreenViewModel<AccountToolbarViewModel.Data, AccountToolbarViewModel.Effect>() {

    /**
     * Each Input sent here is handled by reduce.
     */
    val onAction = input(::reduce)

    init {
        launch {
            // combine emits only after both flows have emitted once, then again whenever either
            // one changes.
            combine(
                currentAccountInteractor.getCurrentAccount(),
                accountsRepo.accounts
            ) { account, accounts ->
                val platform = account.platformType
                // Cash accounts show their balance, margin accounts their equity
                val metric: Data.Metric = when (account.cashType) {
                    // No metric is read for UNKNOWN, so no NaN value is produced for it.
                    CashType.UNKNOWN -> Data.Metric.NoMetric
                    // The first BALANCE entry wins if the key repeats, and NaN is used when the
                    // key is absent.
                    CashType.CASH -> Data.Metric.Balance(
                        value = account.accountMetrics.firstOrNull { it.key == AccountMetricKey.BALANCE }?.value ?: NaN,
                        currencyCode = account.displayCurrency.currencyCode
                    )

                    // The EQUITY lookup follows the balance rule: the first entry is used, else
                    // NaN.
                    CashType.MARGIN -> Data.Metric.Equity(
                        value = account.accountMetrics.firstOrNull { it.key == AccountMetricKey.EQUITY }?.value ?: NaN,
                        currencyCode = account.displayCurrency.currencyCode
                    )
                }
                // A NET_BASED account gets showNetBadge true only when netBasedOnly is false; if
                // netBasedOnly is true the result is false.
                Data(
                    metric = metric,
                    platform = platform,
                    cashType = account.cashType,
                    showNetBadge = account.positionType == PositionType.NET_BASED && !accounts.netBasedOnly
                )
            }.collect { data(it) }
        }
    }

    /**
     * The when must cover every Input, so a new Input type needs a branch here.
     */
    private suspend fun reduce(input: Input) = when (input) {
        Input.Start -> {
            // The event is logged before the effect is emitted.
            analytics.logEvent(Events.Toolbar.Click)
            emitEffect(Effect.NoEffect)
        }
    }

    @Parcelize
    data class Data(
        val metric: Metric,
        val platform: PlatformType,
        val cashType: CashType,
        val showNetBadge: Boolean
    ) : ScreenViewModel.DataState {
        sealed interface Metric : Parcelable {
            @Parcelize
            data class Balance(val value: ClientDecimal, val currencyCode: String) : Metric

            @Parcelize
            data class Equity(val value: ClientDecimal, val currencyCode: String) : Metric

            @Parcelize
            object NoMetric : Metric
        }
    }

    sealed interface Input {
        object Start : Input
    }

    sealed interface Effect {
        object NoEffect : Effect
    }
}
