/*
 * Provides sample data for cash balances previews: one Data for a DEMO account holding RUB, EUR
 * and USD balances. Every amount field of every currency is the same five-decimal value, built
 * from a string into DecimalNumber. Previews therefore show how each currency row lays out rather
 * than contrasting figures.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

/**
 * The list has exactly one element, so previews using this provider render a single case.
 * CashBalancesContentPreviewParameterProvider wraps that element as its Data state. To preview
 * other accounts or an empty balance list, add more Data entries here.
 */
class CashBalancesDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<CashBalancesViewModel.Data>(
        listOf(
            CashBalancesViewModel.Data(
                platformType = PlatformType.DEMO,
                accountCode = "Some account",
                balances = listOf(
                    MultiCurrencyMetrics(
                        currency = "RUB",
                        balance = DecimalNumber("0.12345"),
                        allocatedFunds = DecimalNumber("0.12345"),
                        availableFunds = DecimalNumber("0.12345"),
                        availableBalanceForWithdrawal = DecimalNumber("0.12345"),
                    ),
                    MultiCurrencyMetrics(
                        currency = "EUR",
                        balance = DecimalNumber("0.12345"),
                        allocatedFunds = DecimalNumber("0.12345"),
                        availableFunds = DecimalNumber("0.12345"),
                        availableBalanceForWithdrawal = DecimalNumber("0.12345"),
                    ),
                    MultiCurrencyMetrics(
                        currency = "USD",
                        balance = DecimalNumber("0.12345"),
                        allocatedFunds = DecimalNumber("0.12345"),
                        availableFunds = DecimalNumber("0.12345"),
                        availableBalanceForWithdrawal = DecimalNumber("0.12345"),
                    ),
                ),
            ),
        ),
    )
