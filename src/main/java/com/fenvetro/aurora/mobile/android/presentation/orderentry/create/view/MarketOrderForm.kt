/*
 * Renders the market-order variant of the cash order form by forwarding the view model's Data to
 * BaseOrderForm with the market annotation as its price label. It passes false in both boolean
 * positions and adds a themed preview for each DataProvider sample.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.BaseOrderForm
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

@Composable
@Suppress("LongParameterList")
internal fun MarketOrderForm(
    data: CreateCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    modifier: Modifier = Modifier,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
) {
    // Resolved during composition, so it follows the current locale. It reaches BaseOrderForm as
    // the eleventh positional argument, where LimitOrderForm passes its label by the name
    // priceLabel.
    val priceLabel = stringResource(R.string.order_type_market_annotation)

    BaseOrderForm(
        contentState,
        false,
        data.spendCurrency,
        data.spendAvailable,
        data.receiveCurrency,
        data.receiveAvailable,
        data.orderEntryMetrics,
        false,
        data.expiration,
        modifier,
        priceLabel,
        bringMetricsIntoViewRequester = bringMetricsIntoViewRequester,
        expireAt = data.expireAt
    )
}

@AuroraPreview
@Composable
private fun MarketOrderFormPreview(
    @PreviewParameter(DataProvider::class) data: CreateCashOrderViewModel.Data
) {
    AuroraTheme {
        // The preview draws the form inside AuroraTheme, and rememberCashOrderContentState gives
        // each preview a fresh content state.
        MarketOrderForm(
            data,
            contentState = rememberCashOrderContentState()
        )
    }
}
