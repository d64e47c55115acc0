/*
 * Lays out the account toolbar row and formats its one metric line. The row is a single click
 * target with the badges first and at most one metric text after them, chosen from data.metric.
 * MetricText joins the title, the formatted value and the currency into one line, which is cut
 * with an ellipsis rather than wrapped.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.badges.AccountTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.badges.Badge
import com.fenvetro.aurora.mobile.android.presentation.views.badges.PlatformTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.formatPriceOrNull
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.library.R

/**
 * The toolbar's content: the platform and cash type badges, the net badge, and the balance (cash
 * accounts) or equity (margin accounts) in the display currency. A click is handed to the view
 * model as [AccountToolbarViewModel.Input.Start].
 */
@Composable
fun AccountToolbarData(
    data: AccountToolbarViewModel.Data,
    onAction: (AccountToolbarViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click covers the whole row, badges included, with 8dp between neighbouring children.
    Row(
        modifier = modifier.clickable { onAction(AccountToolbarViewModel.Input.Start) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlatformTypeBadge(data.platform)
        AccountTypeBadge(data.cashType)
        // Appears only when the data asks for it, and then it is the third badge.
        if (data.showNetBadge) Badge(text = stringResource(R.string.account_toolbar_net))
        // Balance and Equity differ only in their title string; NoMetric leaves the row with
        // badges alone.
        when (val metric = data.metric) {
            is AccountToolbarViewModel.Data.Metric.Balance ->
                MetricText(stringResource(R.string.account_details_balance), metric.value, metric.currencyCode)
            is AccountToolbarViewModel.Data.Metric.Equity ->
                MetricText(stringResource(R.string.account_details_equity), metric.value, metric.currencyCode)
            AccountToolbarViewModel.Data.Metric.NoMetric -> Unit
        }
    }
}

@Composable
private fun MetricText(title: String, value: ClientDecimal, currencyCode: String) {
    // When formatPriceOrNull gives null, an em dash takes the number's place and the title and
    // currency stay, so the line reads as title, dash, then the currency code.
    Text(
        text = "$title ${value.formatPriceOrNull() ?: stringResource(R.string.em_dash)} $currencyCode",
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.subtitle1,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
