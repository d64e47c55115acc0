/*
 * Hosts the view-based MiniChartView inside Compose. The factory creates the view, and the update
 * block pushes the current quote and chart into it after creation and again when the composable
 * recomposes with new values. The preview uses fixed sample data.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

@Composable
fun MiniChart(
    quote: QuoteTO,
    chart: ChartTO,
    modifier: Modifier = Modifier
) {
    // The view is built with a null attribute set because no XML attributes are available here.
    AndroidView(
        factory = { context ->
            MiniChartView(context, null)
        },
        modifier = modifier,
        update = { miniChartView ->
            miniChartView.dataChanged(quote, chart)
        }
    )
}

@DayNightPreview
@Composable
fun MiniChartPreview() {
    AuroraTheme {
        MiniChart(quote = Preview.quoteTO, chart = Preview.chartTO)
    }
}
