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
 * A composable representing the form for modifying a stop order.
 *
 * @param data A state of the view model.
 * @param contentState State of the order form content.
 * @param modifier Modifier to be applied to the layout.
 * @param bringMetricsIntoViewRequester Requester to scroll the order metrics into view.
 */
@Composable
fun StopOrderForm(
    data: ModifyCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    modifier: Modifier = Modifier,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // The stop-price label is passed as priceLabel so the shared form shows it instead of its
    // default price label.
    val priceLabel = stringResource(id = R.string.order_type_stop_price_label)
    // Order of the positional arguments must match BaseOrderForm's parameters, since the two
    // booleans and the currency/available pairs are told apart only by position.
    BaseOrderForm(
        contentState,
        true,
        data.getActiveCurrency(),
        data.spendAvailable,
        data.getInactiveCurrency(),
        data.receiveAvailable,
        data.orderEntryMetrics,
        true,
        data.expiration,
        modifier,
        priceLabel = priceLabel,
        bringMetricsIntoViewRequester = bringMetricsIntoViewRequester,
        expireAt = data.expireAt,
    )
}

/**
 * One preview per entry from DataProvider, each wrapped in AuroraTheme so colours and typography
 * match the app.
 */
@AuroraPreview
@Composable
private fun StopOrderFormPreview(
    @PreviewParameter(DataProvider::class) data: ModifyCashOrderViewModel.Data
) {
    AuroraTheme {
        // Only the data and a remembered content state are passed, so the default modifier and a
        // new BringIntoViewRequester are used.
        StopOrderForm(
            data = data,
            contentState = rememberCashOrderContentState(),
        )
    }
}
