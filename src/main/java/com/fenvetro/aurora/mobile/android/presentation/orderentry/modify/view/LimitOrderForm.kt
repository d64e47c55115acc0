/*
 * Renders the limit-order form for modifying a cash order by passing fields of
 * ModifyCashOrderViewModel.Data to BaseOrderForm, with the price row and the expiration controls
 * both switched on. The caller owns contentState. A private preview wraps the form in AuroraTheme
 * for each sample given as a preview parameter.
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
 * The default requester is remembered, so it survives recomposition. Pass one in when code outside
 * the form needs the same requester that BaseOrderForm receives.
 */
@Composable
fun LimitOrderForm(
    data: ModifyCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    modifier: Modifier = Modifier,
    bringMetricsIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // Spend takes the active currency and receive the inactive one, so which side is which comes
    // from Data rather than from this form. priceLabel titles the price row, which is shown
    // because showOrderPrice is true.
    BaseOrderForm(
        state = contentState,
        showOrderPrice = true,
        spendCurrency = data.getActiveCurrency(),
        spendAvailable = data.spendAvailable,
        receiveCurrency = data.getInactiveCurrency(),
        receiveAvailable = data.receiveAvailable,
        orderEntryMetrics = data.orderEntryMetrics,
        showExpiration = true,
        expiration = data.expiration,
        modifier = modifier,
        priceLabel = stringResource(R.string.order_type_limit_price_label),
        bringMetricsIntoViewRequester = bringMetricsIntoViewRequester,
        expireAt = data.expireAt,
    )
}

@AuroraPreview
@Composable
private fun LimitOrderFormPreview(
    @PreviewParameter(DataProvider::class) data: ModifyCashOrderViewModel.Data,
) {
    AuroraTheme {
        LimitOrderForm(data, rememberCashOrderContentState())
    }
}
