package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal

/**
 * One sample account on the DEMO platform with three currencies, each metric set to 0.12345, so
 * previews show how fractional amounts are formatted.
 */
class CashBalancesDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<CashBalancesViewModel.Data>(
        listOf(
            CashBalancesViewModel.Data(
                platform = PlatformType.DEMO,
                accountId = "Some account",
                metrics = listOf(
                    MultiCurrencyMetrics(
                        currency = "RUB",
                        cash = 0.12345.toClientDecimal(),
                        reserved = 0.12345.toClientDecimal(),
                        collateral = 0.12345.toClientDecimal(),
                        netLiquidation = 0.12345.toClientDecimal(),
                    ),
                    MultiCurrencyMetrics(
                        currency = "EUR",
                        cash = 0.12345.toClientDecimal(),
                        reserved = 0.12345.toClientDecimal(),
                        collateral = 0.12345.toClientDecimal(),
                        netLiquidation = 0.12345.toClientDecimal(),
                    ),
                    MultiCurrencyMetrics(
                        currency = "USD",
                        cash = 0.12345.toClientDecimal(),
                        reserved = 0.12345.toClientDecimal(),
                        collateral = 0.12345.toClientDecimal(),
                        netLiquidation = 0.12345.toClientDecimal(),
                    ),
                ),
            ),
        ),
    )
