/*
 * Renders one account metric as a column with the formatted value above its localized label.
 * AccountMetric passes the metric's value, key and colored flag to getValueString, which chooses a
 * suffix from the key and hands off to prepareValueString to build the styled text. getTitle maps
 * the key to a string resource for the label. A preview composable feeds sample metrics through
 * AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountMetricPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey.BALANCE
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey.BUYING_POWER
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey.EQUITY
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey.EQUITY_LEVEL
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey.INITIAL_MARGIN
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey.OPEN_PL
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R

@Composable
fun AccountMetric(metric: AccountMetric, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The color argument below is the default; a span color set by prepareValueString takes
        // precedence over it across the whole value.
        val text = getValueString(value = metric.value, key = metric.key, colored = metric.colored)
        Text(
            text = text,
            color = colorResource(R.color.card_metric_default_text),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.subtitle1
        )
        // Keys outside the six mapped in getTitle get the empty string resource, so the caption is
        // blank rather than an error.
        val label = getTitle(metric.key)
        Text(
            text = label,
            color = colorResource(R.color.card_label_text),
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun getTitle(key: AccountMetricKey): String {
    // Any key without its own branch falls through to R.string.empty, so a new key needs a branch
    // here to get a visible caption.
    val titleId = when (key) {
        INITIAL_MARGIN -> R.string.account_details_used_margin
        BUYING_POWER -> R.string.account_details_usable_margin
        EQUITY_LEVEL -> R.string.account_details_mc_level
        EQUITY -> R.string.account_details_equity
        BALANCE -> R.string.account_details_balance
        OPEN_PL -> R.string.account_details_open_pl
        else -> R.string.empty
    }

    // stringResource reads the current composition's resources, which is why this helper must
    // itself be @Composable.
    return stringResource(id = titleId)
}

@Composable
private fun getValueString(value: ClientDecimal, key: AccountMetricKey, colored: Boolean): AnnotatedString {
    // Only EQUITY_LEVEL gets a percent sign; every other key gets an empty suffix and shows the
    // bare formatted number.
    val appendix = if (key == EQUITY_LEVEL) {
        "%"
    } else {
        ""
    }
    return prepareValueString(value, appendix, colored)
}

@Composable
private fun prepareValueString(value: ClientDecimal, appendix: String = "", colored: Boolean): AnnotatedString {
    // Only DecimalNumber values get the suffix and the sign color; any other ClientDecimal is
    // formatted alone, even for EQUITY_LEVEL or a colored metric.
    return if (value is DecimalNumber) {
        val bigNumber = value.bigDecimal
        val builder = AnnotatedString.Builder()
        // The suffix is appended before the style is added, so the span from 0 to builder.length
        // also colors the percent sign.
        builder.append("${value.formatDefaultPrecision()}${appendix}")
        if (colored) {
            builder.addStyle(
                style = SpanStyle(
                    color = when {
                        // signum returns -1, 0 or 1. For example, -12.5 gets the negative color,
                        // while both 0 and 12.5 get the positive one.
                        bigNumber.signum() < 0 -> MaterialTheme.colors.negative
                        else -> MaterialTheme.colors.positive
                    }
                ),
                start = 0,
                end = builder.length
            )
        }
        builder.toAnnotatedString()
    } else {
        AnnotatedString(value.formatDefaultPrecision())
    }
}

/**
 * AccountMetricPreviewParameterProvider supplies each sample metric. AuroraTheme is needed so the
 * theme's negative and positive colors resolve.
 */
@Composable
fun AccountMetricPreview(
    @PreviewParameter(AccountMetricPreviewParameterProvider::class) metric: AccountMetric
) = AuroraTheme {
    AccountMetric(metric)
}
