/*
 * Shows the full-width primary button that submits a cash order. Its label says buy or sell
 * according to data.isSell, it is in its loading state while data.isOrderBeingIssued is true, and
 * clicks go straight to the caller's callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton
import com.fenvetro.dxmarket.library.R

@Composable
internal fun IssueOrderButton(
    data: Data,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The chosen format string is filled with the base currency and then the quote currency, so
    // both resource strings must take two placeholders in that order. For example, "Sell %s/%s"
    // with EUR and USD gives "Sell EUR/USD".
    AuroraPrimaryButton(
        text = String.format(
            stringResource(
                id = if (data.isSell) R.string.cash_order_sell_button_label else R.string.cash_order_buy_button_label
            ),
            data.baseCurrency,
            data.quoteCurrency
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        isLoading = data.isOrderBeingIssued,
        onClick = onClick
    )
}

@AuroraPreview
@Composable
private fun IssueOrderButtonPreview(@PreviewParameter(DataProvider::class) data: Data) {
    AuroraTheme {
        // The trailing lambda is onClick, left empty because the preview has nothing to run.
        IssueOrderButton(data = data) {}
    }
}
