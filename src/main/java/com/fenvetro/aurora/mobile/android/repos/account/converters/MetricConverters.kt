/*
 * Converts one account metric from the platform API into the model metric, and keeps only metrics
 * whose string key is one of a fixed set of names.
 */
package com.fenvetro.aurora.mobile.android.repos.account.converters

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum

/**
 * Returns null when the key is not recognised; AccountTO.toData filters these out. colored is true
 * only for the COLORED type, and every other type gives false.
 */
internal fun AccountMetricTO.toData(): AccountMetric? {
    val key = key.toMetricKey() ?: return null

    return AccountMetric(
        key = key,
        value = value.toClientDecimal(),
        colored = type == AccountMetricTypeEnum.COLORED,
    )
}

/**
 * Matching is exact and case-sensitive, so "equity" or "EQUITY " both return null.
 */
private fun String.toMetricKey(): AccountMetricKey? = when (this) {
    "EQUITY" -> AccountMetricKey.EQUITY
    "EQUITY_LEVEL" -> AccountMetricKey.EQUITY_LEVEL
    "BUYING_POWER" -> AccountMetricKey.BUYING_POWER
    "BASE_CURRENCY_EQUITY" -> AccountMetricKey.BASE_CURRENCY_EQUITY
    "BALANCE" -> AccountMetricKey.BALANCE
    "OPEN_PL" -> AccountMetricKey.OPEN_PL
    "INITIAL_MARGIN" -> AccountMetricKey.INITIAL_MARGIN
    else -> null
}
