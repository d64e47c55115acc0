/*
 * Renders account metrics in Compose as title-over-value columns, in a left-aligned secondary
 * layout and a centred tertiary layout, plus a placeholder version of the tertiary layout shown
 * while data loads. Both real layouts get the title from metricTitleRes and the value text from
 * metricValue, so the sensitive-data flag and the percent suffix behave the same in each. Only the
 * secondary layout can colour its value, picking an accent from the metric's sign through
 * metricColor.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.PlaceholderBlock
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.decimal.format.format
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.dxmarket.library.R.string as StringIds

/**
 * Follows the two-line shape of TertiaryMetric with a title bar and a value bar, each 16dp tall
 * and separated by 8dp of padding.
 */
@Composable
internal fun LoadingTertiaryMetric(
    minItemWidth: Dp,
    modifier: Modifier = Modifier
) {
    // The Box centres the capped column inside whatever width the caller's modifier gives, so with
    // minItemWidth of 120dp a 90dp-wide column sits in the middle.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The column width is capped at the smaller of minItemWidth and 90dp.
        Column(
            modifier = Modifier.widthIn(max = minOf(minItemWidth, 90.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PlaceholderBlock(
                height = 16.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
            PlaceholderBlock(
                height = 16.dp,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
internal fun SecondaryMetric(
    metric: AccountMetric,
    cashType: Account.CashType,
    showSensitiveData: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = metricTitleRes(metric.type, cashType)),
            modifier = Modifier
                .padding(bottom = 4.dp),
            color = AppTheme2.colors.text.primary,
            style = AppTheme2.typography.text.body
        )

        // Colored metrics go through ColoredMetricText with an accent taken from the value's sign;
        // every other display type is a plain caption padded 2dp vertically.
        when(metric.displayType) {
            AccountMetric.DisplayType.Colored -> ColoredMetricText(
                text = metricValue(metric, showSensitiveData),
                color = metricColor(metric.value),
                textColor = AppTheme2.colors.text.primary,
                style = AppTheme2.typography.text.body,
            )
            else -> Text(
                text = metricValue(metric, showSensitiveData),
                modifier = Modifier
                    .padding(vertical = 2.dp),
                color = AppTheme2.colors.text.primary,
                style = AppTheme2.typography.text.caption
            )
        }
    }
}

@Composable
internal fun TertiaryMetric(
    metric: AccountMetric,
    cashType: Account.CashType,
    showSensitiveData: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = metricTitleRes(metric.type, cashType)),
            modifier = Modifier
                .padding(bottom = 4.dp),
            color = AppTheme2.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme2.typography.text.body
        )

        // Unlike the secondary layout, this value is never coloured by sign and always uses the
        // tertiary text colour, whatever the display type.
        Text(
            text = metricValue(metric, showSensitiveData),
            color = AppTheme2.colors.text.tertiary,
            textAlign = TextAlign.Center,
            style = AppTheme2.typography.text.caption
        )
    }
}

@StringRes
internal fun metricTitleRes(
    metricType: AccountMetric.Type,
    accCashType: Account.CashType
) = when (metricType) {
    AccountMetric.Type.Balance -> StringIds.balance
    AccountMetric.Type.Equity -> StringIds.equity
    AccountMetric.Type.OpenPL -> StringIds.openPl
    // Buying power is the only metric whose title depends on the account's cash type; an Unknown
    // cash type falls back to the generic unknown string.
    AccountMetric.Type.BuyingPower -> when (accCashType) {
        Account.CashType.Cash -> StringIds.buyingPowerCash
        Account.CashType.Margin -> StringIds.buyingPowerMargin
        Account.CashType.Unknown -> StringIds.unknown
    }
    AccountMetric.Type.UsedMargin -> StringIds.usedMargin
    AccountMetric.Type.MarginLevel -> StringIds.marginLevel
    AccountMetric.Type.AllocatedFunds -> StringIds.allocatedFunds
    AccountMetric.Type.AvailableBalanceForWithdrawal -> StringIds.availableBalanceForWithdrawal
}

@Composable
private fun metricColor(amount: Decimal): Color {
    // A value whose BigDecimal form has a signum of zero is neutral straight away; if toBigDecimal
    // gives null, this check is skipped and the comparison below decides.
    if (amount.toBigDecimal()?.signum() == 0) return AppTheme2.colors.accents.neutral

    // The colour follows compareTo against zero: a result of -1 selects negative, 1 selects
    // positive, and any other result, including 0, falls through to neutral.
    return when (amount.compareTo(Decimal("0"))) {
        -1 -> AppTheme2.colors.accents.negative
        1 -> AppTheme2.colors.accents.positive
        else -> AppTheme2.colors.accents.neutral
    }
}

/**
 * Marked composable because it reads string resources; when showSensitiveData is false, the value
 * is replaced by the hidden-value string and is never formatted.
 */
@Composable
private fun metricValue(metric: AccountMetric, showSensitiveData: Boolean): String =
    if (showSensitiveData) {
        // For a Percent metric that formats to "12.5", the shown text is "12.5%"; every other
        // value type gets no suffix.
        val suffix = if (metric.valueType == AccountMetric.ValueType.Percent) "%" else ""

        // When format gives null (NaN), the unknown string is shown without the percent suffix, so
        // "%" never appears next to that text.
        metric.value.format().let { value ->
            if (value != null) {
                value + suffix
            } else {
                stringResource(id = StringIds.unknown)
            }
        }
    } else {
        stringResource(id = StringIds.hiddenValue)
    }
