/*
 * Shows an order's trade fee and total spend side by side, each as a Metric tile in the order's
 * currency. CashMetrics reads both amounts and the shared currency code from OrderEntryMetricsData
 * and hands each to CashMetric. CashMetric builds a styled value string and a caption with the
 * currency code inserted, then passes both to Metric. A preview renders it inside AuroraTheme with
 * data from DataProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view.DataProvider
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.Metric
import com.fenvetro.aurora.mobile.android.presentation.views.utils.addStyle
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R

@Composable
fun CashMetrics(orderEntryMetrics: OrderEntryMetricsData, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both tiles take weight 1f, so the row is split into two equal halves whatever the
        // lengths of their texts.
        CashMetric(
            decimal = orderEntryMetrics.tradeFee,
            label = stringResource(R.string.order_metrics_fee),
            currency = orderEntryMetrics.currency.currencyCode,
            modifier = Modifier.weight(1f),
        )
        CashMetric(
            decimal = orderEntryMetrics.totalSpend,
            label = stringResource(R.string.order_metrics_total_spend),
            currency = orderEntryMetrics.currency.currencyCode,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun CashMetric(decimal: ClientDecimal, label: String, currency: String, modifier: Modifier = Modifier) {
    val value = buildAnnotatedString {
        // Zero or non-numeric values are shown as a dimmed dash
        if (decimal.compareTo(DecimalNumber("0")) != 0 && decimal is DecimalNumber) {
            append(decimal.formatDefaultPrecision())
        } else {
            // This style is never popped, which is harmless because the dash is the last thing
            // appended to this builder.
            pushStyle(
                SpanStyle(
                    color = colorResource(R.color.text_description),
                ),
            )
            append(stringResource(R.string.em_dash))
        }
    }
    val caption = buildAnnotatedString {
        // The label resource must contain a format specifier for the currency code; with none,
        // String.format drops the code, and with two or more it throws for the missing argument.
        val text = String.format(label, currency)
        append(text)
        // The caption colour is applied through addStyle, which receives the full formatted text
        // and the currency code.
        addStyle(
            SpanStyle(
                color = colorResource(R.color.tile_label_text),
            ),
            text,
            currency,
        )
    }
    Metric(value, caption, modifier)
}

@Composable
@Preview(
    showBackground = true,
)
private fun CashMetricsPreview(
    @PreviewParameter(
        DataProvider::class,
    ) data: CreateCashOrderViewModel.Data,
) {
    // The theme supplies the colours and typography that the metric tiles rely on.
    AuroraTheme {
        CashMetrics(
            data.orderEntryMetrics,
        )
    }
}
