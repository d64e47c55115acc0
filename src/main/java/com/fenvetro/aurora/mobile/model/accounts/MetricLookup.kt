package com.fenvetro.aurora.mobile.model.accounts

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.decimal.Decimal

/**
 * The metric of a type in an account's list; one the server did not send stands as an undefined
 * (NaN) value, which the card shows as unavailable.
 */
object MetricLookup {
    @JvmStatic
    fun find(metrics: List<AccountMetric>, type: AccountMetric.Type): AccountMetric =
        metrics.firstOrNull { it.type == type } ?: AccountMetric(
            metrics.firstOrNull()?.id ?: 0L, type, Decimal.NaN, metrics.firstOrNull()?.currency ?: CurrencyData.EMPTY,
            AccountMetric.DisplayType.Value, AccountMetric.ValueType.Absolute,
        )
}

/**
 * The metric an account's card leads with: buying power for a cash account, equity otherwise.
 */
object PrimaryMetrics {
    @JvmStatic
    fun forCash(metrics: List<AccountMetric>): AccountMetric = MetricLookup.find(metrics, AccountMetric.Type.BuyingPower)

    @JvmStatic
    fun forMargin(metrics: List<AccountMetric>): AccountMetric = MetricLookup.find(metrics, AccountMetric.Type.Equity)
}
