/*
 * Lays out account metrics as a two-column grid with 12 dp gaps, after dropping base-currency
 * equity and ordering the rest by each key's sortOrder. Each cell renders one metric through the
 * AccountMetric composable. The sample list here backs a preview, which draws the body inside
 * AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.Grid
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

/**
 * This is one preview sample of six metrics in which BALANCE appears three times. Filtering and
 * sorting keep duplicates, so each entry gets its own cell.
 */
internal val accountMetricsPreview: List<List<AccountMetric>> = listOf(
    listOf(
        AccountMetric(AccountMetricKey.EQUITY, DecimalNumber("10000250.00"), false),
        AccountMetric(AccountMetricKey.OPEN_PL, DecimalNumber("13134962.07"), true),
        AccountMetric(AccountMetricKey.BALANCE, DecimalNumber("10013162.07"), false),
        AccountMetric(AccountMetricKey.INITIAL_MARGIN, DecimalNumber("13424962.07"), false),
        AccountMetric(AccountMetricKey.BALANCE, DecimalNumber("10013962.07"), false),
        AccountMetric(AccountMetricKey.BALANCE, DecimalNumber("10013962.07"), false),
    )
)

@Composable
fun MarginAccountCardBody(data: List<AccountMetric>, modifier: Modifier = Modifier) {
    // Base currency equity is left out of the grid; the rest is ordered by the key's sort order.
    val contentData = data.filter { it.key != AccountMetricKey.BASE_CURRENCY_EQUITY }.sortedBy { it.key.sortOrder }
    // sortedBy is stable, so metrics with equal sortOrder keep their input order. The three
    // BALANCE entries therefore stay in sample order.
    Grid(
        items = contentData,
        cellsInRow = 2,
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AccountMetric(metric = it)
    }
}

/**
 * The parameter provider supplies each sample list as data, and the body is composed inside
 * AuroraTheme.
 */
@Composable
fun MarginAccountCardBodyPreview(
    @PreviewParameter(MarginAccountCardParameterProvider::class) data: List<AccountMetric>
) {
    AuroraTheme {
        MarginAccountCardBody(data = data)
    }
}
