/*
 * Renders the market-order form for modifying a cash order. It passes BaseOrderForm the same Data
 * fields as the limit form, but hides both the order price row and the expiration controls.
 * Expiration and expireAt are still handed over, so the two forms differ only in the two show
 * flags and in which caption string they supply. A private preview shows the form in AuroraTheme
 * for each preview-parameter sample.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.BaseOrderForm
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

/**
 * Takes the same parameters as LimitOrderForm, so either form can be called with the same
 * arguments. The default requester is remembered across recompositions.
 */
@Composable
fun MarketOrderForm(
    data: ModifyCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    modifier: Modifier = Modifier,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // Passes the annotation as topCaption rather than as priceLabel, since there is no price
    // row to describe.
    BaseOrderForm(
        state = contentState,
        showOrderPrice = false,
        spendCurrency = data.getActiveCurrency(),
        spendAvailable = data.spendAvailable,
        receiveCurrency = data.getInactiveCurrency(),
        receiveAvailable = data.receiveAvailable,
        orderEntryMetrics = data.orderEntryMetrics,
        showExpiration = false,
        expiration = data.expiration,
        modifier = modifier,
        topCaption = stringResource(R.string.order_type_market_annotation),
        bringMetricsIntoViewRequester = bringMetricsIntoViewRequester,
        expireAt = data.expireAt,
    )
}

@AuroraPreview
@Composable
private fun MarketOrderFormPreview(
    @PreviewParameter(DataProvider::class) data: ModifyCashOrderViewModel.Data,
) {
    // The content state is created inside the preview rather than taken as a parameter, so only
    // the Data differs between the rendered previews.
    AuroraTheme {
        MarketOrderForm(data, rememberCashOrderContentState())
    }
}
