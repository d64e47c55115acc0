/*
 * Builds fixed sample data for Compose previews of the accounts screen: metrics, currencies,
 * accounts and whole screen states. Each list feeds the next. Accounts pick currencies from
 * currenciesPreview by index and share the single metrics set. accountStatesPreview then wraps
 * accounts and currencies into a Data state next to Loading and Error. Top-level vals in one file
 * initialise top to bottom, so each list must stay below the lists it reads.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import kotlin.random.Random

/**
 * The outer list holds one metrics set, and every account below uses index 0. BALANCE appears
 * three times, so the set also covers repeated keys. Only OPEN_PL has colored set to true.
 */
internal val accountMetricsPreview: List<List<AccountMetric>> = listOf(
    listOf(
        AccountMetric(
            key = AccountMetricKey.EQUITY,
            value = DecimalNumber("10000250.00"),
            colored = false
        ),
        AccountMetric(
            key = AccountMetricKey.OPEN_PL,
            value = DecimalNumber("13134962.07"),
            colored = true
        ),
        AccountMetric(
            key = AccountMetricKey.BALANCE,
            value = DecimalNumber("1213962.07"),
            colored = false
        ),
        AccountMetric(
            key = AccountMetricKey.INITIAL_MARGIN,
            value = DecimalNumber("13324962.07"),
            colored = false
        ),
        AccountMetric(
            key = AccountMetricKey.BALANCE,
            value = DecimalNumber("104413962.07"),
            colored = false
        ),
        AccountMetric(
            key = AccountMetricKey.BALANCE,
            value = DecimalNumber("11113333.07"),
            colored = false
        )
    )
)

/**
 * Positions matter: index 0 is CurrencyData.EMPTY, 1 is RUB and 2 is EUR with a loremImpsum(10)
 * description. Accounts and the Data state select currencies by these indexes, so reordering
 * changes which currency each one shows.
 */
internal val currenciesPreview: List<CurrencyData> = listOf(
    CurrencyData.EMPTY,
    CurrencyData(
        currencyCode = "RUB",
        currencyDescription = "Russian Ruble",
        precision = 2,
        currencyFormat = "#.00"
    ),
    CurrencyData(
        currencyCode = "EUR",
        currencyDescription = loremImpsum(10),
        precision = 2,
        currencyFormat = "#.00"
    )
)

/**
 * After AccountData.EMPTY come four accounts covering each pairing of account and display
 * currency. RUB/RUB is a cash demo account; RUB/EUR, EUR/RUB and EUR/EUR are live margin accounts.
 * Keys come from Random.nextInt, so they change on every process start. Creation time is fixed at
 * 0L.
 */
internal val accountsPreview: List<AccountData> = listOf(
    AccountData.EMPTY,
    AccountData(
        key = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        accountCreationTime = 0L,
        cashType = CashType.CASH,
        accountCurrency = currenciesPreview[1],
        displayCurrency = currenciesPreview[1],
        platformType = PlatformType.DEMO,
        stakeType = StakeType.SPREAD_BET,
        positionType = PositionType.POSITION_BASED,
        accountMetrics = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    ),
    AccountData(
        key = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        accountCreationTime = 0L,
        cashType = CashType.MARGIN,
        accountCurrency = currenciesPreview[1],
        displayCurrency = currenciesPreview[2],
        platformType = PlatformType.LIVE,
        stakeType = StakeType.SPREAD_BET,
        positionType = PositionType.POSITION_BASED,
        accountMetrics = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    ),
    AccountData(
        key = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        accountCreationTime = 0L,
        cashType = CashType.MARGIN,
        accountCurrency = currenciesPreview[2],
        displayCurrency = currenciesPreview[1],
        platformType = PlatformType.LIVE,
        stakeType = StakeType.SPREAD_BET,
        positionType = PositionType.POSITION_BASED,
        accountMetrics = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    ),
    AccountData(
        key = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        accountCreationTime = 0L,
        cashType = CashType.MARGIN,
        accountCurrency = currenciesPreview[2],
        displayCurrency = currenciesPreview[2],
        platformType = PlatformType.LIVE,
        stakeType = StakeType.SPREAD_BET,
        positionType = PositionType.POSITION_BASED,
        accountMetrics = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    )
)

/**
 * The star projection lets states with different payload types share one list. Data carries all
 * accounts, RUB as the current display currency and all three currencies, EMPTY included, as
 * options. Loading follows, then Error with loremImpsum(4) text and two null arguments.
 */
internal val accountStatesPreview: List<ScreenViewModel.State<*>> =
    listOf(
        ScreenViewModel.State.Data(
            AccountsViewModel.Data(
                accounts = accountsPreview,
                currentDisplayCurrency = currenciesPreview[1],
                currencyDisplayOptions = currenciesPreview
            )
        ),
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4), null, null)
    )
