/*
 * Reads the stop price label, then hands the view model's data to the shared BaseOrderForm. The
 * caller's modifier and the requester that brings the metrics into view are passed along too.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.BaseOrderForm
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.dxmarket.library.R

/**
 * Renders the stop order entry form through BaseOrderForm, as LimitOrderForm does, with the stop
 * price label on the price input.
 */
@Composable
internal fun StopOrderForm(
    data: CreateCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    modifier: Modifier = Modifier,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
) {
    // Read through stringResource during composition, so the label follows the current
    // configuration.
    val priceLabel = stringResource(R.string.order_type_stop_price_label)

    // Arguments are positional up to modifier, so the two true literals and the data fields must
    // stay in BaseOrderForm's parameter order. Only the last three arguments are named.
    BaseOrderForm(
        contentState,
        true,
        data.spendCurrency,
        data.spendAvailable,
        data.receiveCurrency,
        data.receiveAvailable,
        data.orderEntryMetrics,
        true,
        data.expiration,
        modifier,
        priceLabel = priceLabel,
        bringMetricsIntoViewRequester = bringMetricsIntoViewRequester,
        expireAt = data.expireAt
    )
}
