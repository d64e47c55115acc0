package com.fenvetro.aurora.mobile.di

import app.ui.GetAccountsMetricsUseCase
import app.ui.GetAccountsUseCase
import app.ui.GetDisplayCurrenciesUseCase
import app.ui.GetPrimaryButtonsUseCase
import app.ui.GetShortcutItemsUseCase
import app.ui.PrimaryButton
import app.ui.SetDisplayCurrencyUseCase
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsStoreFactory
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The home tab's account card store (one per theme, its one parameter) and what it reads: the
 * accounts with their metrics in the display currency the user chose, the currencies offered, as
 * the Hilt side's accounts repo keeps them ([accountsRepo], shared with the account selector, so a
 * currency chosen on either shows on both), and the server's primary buttons (those of the
 * shortcuts). The current account, the link resolver, the analytics and the store factory come
 * from the other modules.
 */
fun accountsModule(accountsRepo: () -> AccountsRepo): Module = module {
    factory<GetAccountsUseCase> {
        object : GetAccountsUseCase {
            override fun invoke(): Flow<List<Account>> = accountsRepo().accounts.map { list -> list.accounts.map { it.toAccount() } }
        }
    }
    factory<GetAccountsMetricsUseCase> {
        object : GetAccountsMetricsUseCase {
            override fun invoke(): Flow<Map<Long, List<AccountMetric>>> =
                accountsRepo().accounts.map { list -> list.accounts.associate { it.accountKey.id.toLong() to it.toMetrics() } }
        }
    }
    factory<GetDisplayCurrenciesUseCase> {
        object : GetDisplayCurrenciesUseCase {
            override fun invoke() = accountsRepo().accounts.map { list ->
                list.accounts.associate { it.accountKey.id.toLong() to list.availableMetricsDisplayCurrencies }
            }
        }
    }
    // The display currency is the user's, one for all accounts.
    factory<SetDisplayCurrencyUseCase> {
        object : SetDisplayCurrencyUseCase {
            override suspend fun invoke(accountId: Long, displayCurrency: String) = accountsRepo().setDisplayCurrency(displayCurrency)
        }
    }
    factory<GetPrimaryButtonsUseCase> {
        val shortcuts = get<GetShortcutItemsUseCase>()
        object : GetPrimaryButtonsUseCase {
            override fun invoke(darkTheme: Boolean) =
                shortcuts.execute(darkTheme).map { items -> items.map { PrimaryButton(it.title, it.icon, it.appUrl) } }
        }
    }
    factory { AccountsStoreFactory(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<AccountsFeature> { (isDarkTheme: Boolean) -> get<AccountsStoreFactory>().createStore(isDarkTheme) }
}

/** The account as the aurora stores see it: its code is its name. */
internal fun AccountData.toAccount() = Account(
    id = accountKey.id.toLong(),
    name = accountCode,
    platformType = when (platformType) {
        PlatformType.LIVE -> Account.PlatformType.Live
        PlatformType.DEMO -> Account.PlatformType.Demo
        PlatformType.UNKNOWN -> Account.PlatformType.Unknown
    },
    cashType = when (cashType) {
        CashType.CASH -> Account.CashType.Cash
        CashType.MARGIN -> Account.CashType.Margin
        CashType.UNKNOWN -> Account.CashType.Unknown
    },
    positionType = when (positionType) {
        PositionType.NET_BASED -> Account.PositionType.NetBased
        PositionType.POSITION_BASED -> Account.PositionType.PositionBased
        PositionType.UNKNOWN -> Account.PositionType.Unknown
    },
    currency = accountCurrency,
)

/**
 * The account's metrics, in its display currency: those the server sends (the margin call level
 * as a percentage), and a cash account's allocated funds and funds available for withdrawal in
 * its own currency.
 */
private fun AccountData.toMetrics(): List<AccountMetric> {
    val id = accountKey.id.toLong()
    val metrics = accountMetrics.mapNotNull { metric ->
        val type = when (metric.key) {
            AccountMetricKey.EQUITY -> AccountMetric.Type.Equity
            AccountMetricKey.OPEN_PL -> AccountMetric.Type.OpenPL
            AccountMetricKey.BALANCE -> AccountMetric.Type.Balance
            AccountMetricKey.BUYING_POWER -> AccountMetric.Type.BuyingPower
            AccountMetricKey.EQUITY_LEVEL -> AccountMetric.Type.MarginLevel
            AccountMetricKey.INITIAL_MARGIN -> AccountMetric.Type.UsedMargin
            AccountMetricKey.BASE_CURRENCY_EQUITY -> return@mapNotNull null
        }
        AccountMetric(
            id, type, metric.value.toDecimal(), displayCurrency,
            if (metric.colored) AccountMetric.DisplayType.Colored else AccountMetric.DisplayType.Value,
            if (type == AccountMetric.Type.MarginLevel) AccountMetric.ValueType.Percent else AccountMetric.ValueType.Absolute,
        )
    }
    val funds = multiCurrencyMetrics.firstOrNull { it.currency == accountCurrency.currencyCode } ?: return metrics
    return metrics + listOf(
        AccountMetric.Type.AllocatedFunds to funds.allocatedFunds,
        AccountMetric.Type.AvailableBalanceForWithdrawal to funds.availableBalanceForWithdrawal,
    ).map { (type, value) ->
        AccountMetric(id, type, value.toDecimal(), accountCurrency, AccountMetric.DisplayType.Value, AccountMetric.ValueType.Absolute)
    }
}

/** A value the server has not priced (not a number) is undefined. */
private fun ClientDecimal.toDecimal(): Decimal = (this as? DecimalNumber)?.bigDecimal?.let { Decimal(it.toPlainString()) } ?: Decimal.NaN
