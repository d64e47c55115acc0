/*
 * Renders the limit-order variant of the cash order form by passing the view model's Data fields
 * straight into BaseOrderForm with the limit price label, and adds a themed preview for each
 * sample from DataProvider. The form keeps no state of its own: contentState and the
 * bring-into-view requester both come from the caller.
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

/**
 * Passes true in both boolean positions of BaseOrderForm, where MarketOrderForm passes false;
 * apart from those and the label, the arguments match that form. The default requester is
 * remembered, so it survives recomposition unless a caller supplies one to share.
 */
@Composable
@Suppress("LongParameterList")
internal fun LimitOrderForm(
    data: CreateCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    modifier: Modifier = Modifier,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
) {
    // Resolved from string resources during composition, so it follows the current locale, and
    // passed by name as priceLabel.
    val priceLabel = stringResource(R.string.order_type_limit_price_label)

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

@AuroraPreview
@Composable
private fun LimitOrderFormPreview(
    @PreviewParameter(DataProvider::class) data: CreateCashOrderViewModel.Data
) {
    AuroraTheme {
        LimitOrderForm(
            data,
            contentState = rememberCashOrderContentState()
        )
    }
}
