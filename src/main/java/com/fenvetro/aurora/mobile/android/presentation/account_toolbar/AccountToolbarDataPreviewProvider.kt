/*
 * Supplies five sample toolbar Data values for previews. They cover an Equity metric at zero and
 * at a positive value, a Balance metric at negative values in two currencies, and the NoMetric
 * case. The NoMetric sample also uses UNKNOWN platform and cash type, and showNetBadge is false in
 * every sample.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel.Data
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

/**
 * Values are built from strings through DecimalNumber, so signs and decimals such as "-1234.56"
 * are written as text. BTC and USD codes let a preview compare a crypto and a fiat currency code.
 */
class AccountToolbarDataPreviewProvider : CollectionPreviewParameterProvider<Data>(
    listOf(
        Data(
            metric = Data.Metric.Equity(
                value = DecimalNumber("0"),
                currencyCode = "USD"
            ),
            platform = PlatformType.DEMO,
            cashType = CashType.MARGIN,
            showNetBadge = false
        ),
        Data(
            metric = Data.Metric.Equity(
                value = DecimalNumber("123.56"),
                currencyCode = "BTC"
            ),
            platform = PlatformType.LIVE,
            cashType = CashType.MARGIN,
            showNetBadge = false
        ),
        Data(
            metric = Data.Metric.Balance(
                value = DecimalNumber("-123.56"),
                currencyCode = "BTC"
            ),
            platform = PlatformType.LIVE,
            cashType = CashType.CASH,
            showNetBadge = false
        ),
        Data(
            metric = Data.Metric.Balance(
                value = DecimalNumber("-1234.56"),
                currencyCode = "USD"
            ),
            platform = PlatformType.DEMO,
            cashType = CashType.CASH,
            showNetBadge = false
        ),
        Data(
            metric = Data.Metric.NoMetric,
            platform = PlatformType.UNKNOWN,
            cashType = CashType.UNKNOWN,
            showNetBadge = false
        )
    )
)
