/*
 * Converts the platform API's account transport objects into this repository's model types, and
 * converts an account key back for outgoing use. AccountsResponseTO.toData is the entry point: it
 * hands each account to AccountTO.toData, which delegates to the key, currency, enum and metric
 * converters. Each enum converter maps its known constants one to one and sends any other constant
 * to UNKNOWN. All functions are pure and keep no shared state, so they can be called in any order.
 */
package com.fenvetro.aurora.mobile.android.repos.account.converters

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO
import com.fenvetro.mobile.dxplatform.api.account.AccountPositionTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.account.MultiCurrencyAccountMetricsTO
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO

/**
 * filterIsInstance drops nulls and elements of other types from the lists before conversion.
 * netBasedOnly is true only if at least one account remains and every one is NET_BASED. An empty
 * list gives false. For example, [NET_BASED, POSITION_BASED] also gives false, because all() fails
 * on the second entry.
 */
internal fun AccountsResponseTO.toData(): AccountListData =
    AccountListData(
        accounts = accounts.filterIsInstance<AccountTO>().map(AccountTO::toData),
        availableMetricsDisplayCurrencies = availableMetricsDisplayCurrencies.filterIsInstance<CurrencyTO>().map(CurrencyTO::toData),
        displayMetricsCurrency = displayMetricsCurrency.toData(),
        netBasedOnly = accounts.filterIsInstance<AccountTO>().let { list ->
            list.isNotEmpty() && list.all { it.accountPositionType == AccountPositionTypeEnum.NET_BASED }
        },
    )

/**
 * platformType is read from the account key rather than from the account itself. Metrics go
 * through mapNotNull, so any metric whose key AccountMetricTO.toData does not recognise is
 * silently dropped instead of failing the whole account.
 */
internal fun AccountTO.toData(): AccountData =
    AccountData(
        key = key.toData(),
        accountCreationTime = accountCreationTime,
        cashType = cashType.toData(),
        accountCurrency = currency.toData(),
        displayCurrency = metricsCurrency.toData(),
        platformType = key.platformType.toData(),
        stakeType = stakeType.toData(),
        positionType = accountPositionType.toData(),
        accountMetrics = accMetrics.filterIsInstance<AccountMetricTO>().mapNotNull(AccountMetricTO::toData),
        multiCurrencyMetrics = multiCurrencyAccountMetrics.filterIsInstance<MultiCurrencyAccountMetricsTO>().map(MultiCurrencyAccountMetricsTO::getMultiCurrencyMetric),
    )

/**
 * The currency value is copied as it is, without going through CurrencyTO.toData. Only the four
 * amounts are converted with toClientDecimal.
 */
private fun MultiCurrencyAccountMetricsTO.getMultiCurrencyMetric() = MultiCurrencyMetrics(
    currency = this.currency,
    balance = balance.toClientDecimal(),
    availableFunds = availableFunds.toClientDecimal(),
    allocatedFunds = allocatedFunds.toClientDecimal(),
    availableBalanceForWithdrawal = availableBalanceForWithdrawal.toClientDecimal(),
)

internal fun AccountKeyTO.toData(): AccountKey = AccountKey(
    id = id,
    code = code,
)

internal fun CurrencyTO.toData(): CurrencyData = CurrencyData(
    currencyCode = currencyCode,
    currencyDescription = currencyDescription,
    precision = precision,
    currencyFormat = currencyFormat,
)

/**
 * The else branch covers any PlatformTypeEnum constant besides LIVE and DEMO, so new server values
 * map to UNKNOWN instead of failing.
 */
internal fun PlatformTypeEnum.toData(): PlatformType = when (this) {
    PlatformTypeEnum.LIVE -> PlatformType.LIVE
    PlatformTypeEnum.DEMO -> PlatformType.DEMO
    else -> PlatformType.UNKNOWN
}

internal fun StakeTypeEnum.toData(): StakeType = when (this) {
    StakeTypeEnum.DEFAULT -> StakeType.DEFAULT
    StakeTypeEnum.SPREAD_BET -> StakeType.SPREAD_BET
    else -> StakeType.UNKNOWN
}

/**
 * Unrecognised position types fall back to UNKNOWN, the same rule as the platform mapping.
 */
internal fun AccountPositionTypeEnum.toData(): PositionType = when (this) {
    AccountPositionTypeEnum.NET_BASED -> PositionType.NET_BASED
    AccountPositionTypeEnum.POSITION_BASED -> PositionType.POSITION_BASED
    else -> PositionType.UNKNOWN
}

internal fun AccountCashTypeEnum.toData(): CashType = when (this) {
    AccountCashTypeEnum.CASH -> CashType.CASH
    AccountCashTypeEnum.MARGIN -> CashType.MARGIN
    else -> CashType.UNKNOWN
}

/**
 * This is the reverse of AccountKeyTO.toData. The arguments are positional, so the id and code
 * order must match the AccountKeyTO constructor.
 */
internal fun AccountKey.toTO(): AccountKeyTO = AccountKeyTO(
    id,
    code,
)
