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
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import kotlin.random.Random

/**
 * A single metrics set, reached as index 0, that every sample account reuses. The balance key
 * appears three times, so previews also show duplicate keys. The values reach nine integer digits
 * to exercise long number formatting.
 */
internal val accountMetricsPreview: List<List<AccountMetric>> = listOf(
    listOf(
        AccountMetric(
            key = AccountMetricKey.EQUITY,
            value = DecimalNumber("10000250.00"),
            hint = false
        ),
        AccountMetric(
            key = AccountMetricKey.OPEN_PL,
            value = DecimalNumber("13134962.07"),
            hint = true
        ),
        AccountMetric(
            key = AccountMetricKey.BALANCE,
            value = DecimalNumber("1213962.07"),
            hint = false
        ),
        AccountMetric(
            key = AccountMetricKey.INITIAL_MARGIN,
            value = DecimalNumber("13324962.07"),
            hint = false
        ),
        AccountMetric(
            key = AccountMetricKey.BALANCE,
            value = DecimalNumber("104413962.07"),
            hint = false
        ),
        AccountMetric(
            key = AccountMetricKey.BALANCE,
            value = DecimalNumber("11113333.07"),
            hint = false
        )
    )
)

/**
 * Index 0 is the empty currency, index 1 is a short named currency and index 2 has a ten-word
 * lorem name. Together they cover blank, normal and overflowing text in previews. The account
 * samples below pick currencies by these indices, so reordering this list changes which currency
 * each preview account shows.
 */
internal val currenciesPreview: List<CurrencyData> = listOf(
    CurrencyData.EMPTY,
    CurrencyData(
        key = "RUB",
        name = "Russian Ruble",
        decimals = 2,
        format = "#.00"
    ),
    CurrencyData(
        key = "EUR",
        name = loremImpsum(10),
        decimals = 2,
        format = "#.00"
    )
)

/**
 * Account keys are random, so they differ on every run and no preview should depend on a key's
 * value. The four filled accounts cover every pairing of account and display currency drawn from
 * indices 1 and 2. The list starts with the empty account.
 */
internal val accountsPreview: List<AccountData> = listOf(
    AccountData.EMPTY,
    AccountData(
        accountKey = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        time = 0L,
        cashType = CashType.CASH,
        accountCurrency = currenciesPreview[1],
        displayCurrency = currenciesPreview[1],
        platformType = PlatformType.DEMO,
        stakeType = StakeType.SPREAD_BET,
        metricsData = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    ),
    AccountData(
        accountKey = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        time = 0L,
        cashType = CashType.MARGIN,
        accountCurrency = currenciesPreview[1],
        displayCurrency = currenciesPreview[2],
        platformType = PlatformType.LIVE,
        stakeType = StakeType.SPREAD_BET,
        metricsData = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    ),
    AccountData(
        accountKey = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        time = 0L,
        cashType = CashType.MARGIN,
        accountCurrency = currenciesPreview[2],
        displayCurrency = currenciesPreview[1],
        platformType = PlatformType.LIVE,
        stakeType = StakeType.SPREAD_BET,
        metricsData = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    ),
    AccountData(
        accountKey = AccountKey(Random.nextInt(), Random.nextInt().toString()),
        time = 0L,
        cashType = CashType.MARGIN,
        accountCurrency = currenciesPreview[2],
        displayCurrency = currenciesPreview[2],
        platformType = PlatformType.LIVE,
        stakeType = StakeType.SPREAD_BET,
        metricsData = accountMetricsPreview[0],
        multiCurrencyMetrics = emptyList()
    )
)

/**
 * Holds one sample of each screen state in this order: data, loading, and error with a four-word
 * message.
 */
val accountStatesPreview: List<ScreenViewModel.State<AccountsViewModel.Data>> =
    listOf(
        ScreenViewModel.State.Data(
            AccountsViewModel.Data(
                accounts = accountsPreview,
                defaultCurrency = currenciesPreview[1],
                allCurrencies = currenciesPreview
            )
        ),
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4))
    )
