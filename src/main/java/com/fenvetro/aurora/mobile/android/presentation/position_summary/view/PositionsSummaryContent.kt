/*
 * Shows a positions summary only when the state holds data, along with the pieces used to build
 * it: a header row with a see-all button and one clickable row per position. User intents go back
 * through onIntent. Each position row colours its profit or loss by sign and prints it in plain
 * decimal form.
 */
package com.fenvetro.aurora.mobile.android.presentation.position_summary.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.Position
import app.ui.AppTheme
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.dxmarket.library.R
import java.math.BigDecimal

/**
 * The positions summary: the positions once loaded (hidden when there are none); nothing while
 * they load or after an error (the store retries by itself).
 */
@Composable
fun PositionsSummaryContent(
    state: TripleState<PositionsSummaryFeature.PositionsSummaryState>,
    onIntent: (PositionsSummaryFeature.PositionsSummaryIntent) -> Unit,
    modifier: Modifier = Modifier,
    paddingValuesWhenVisible: PaddingValues,
) {
    // Loading and error states compose nothing at all. Since paddingValuesWhenVisible is passed
    // only on this branch, it takes up no space in those states.
    if (state is TripleState.Data) {
        ContentData(state.data, paddingValuesWhenVisible, modifier, onIntent)
    }
}

/** The title of the summary, with the button that opens all positions. */
@Composable
internal fun SeeAllButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // SpaceBetween puts the title at the start and the button at the end of the full-width row.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.positions_summary_title), color = AppTheme.colors.text.primary, style = AppTheme.typography.title)
        TextButton(onClick = onClick) { Text(stringResource(R.string.positions_summary_see_all)) }
    }
}

/** One position: the instrument and size on the left, the profit or loss on the right. */
@Composable
internal fun PositionItemView(data: Position, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(data.symbol, color = AppTheme.colors.text.primary)
            Text(data.size, color = AppTheme.colors.text.secondary)
        }
        // Zero and NaN fail both comparisons and take the default colour; for example, a pnl of
        // -2.5 picks the negative colour.
        val plColor = when {
            data.pnl > 0 -> colorResource(R.color.card_metric_positive_text)
            data.pnl < 0 -> colorResource(R.color.card_metric_negative_text)
            else -> colorResource(R.color.card_metric_default_text)
        }
        // BigDecimal.valueOf goes through Double.toString and toPlainString drops the exponent, so
        // 1.0E10 shows as 10000000000. NaN shows a dash instead.
        Text(if (data.pnl.isNaN()) "—" else BigDecimal.valueOf(data.pnl).toPlainString(), color = plColor)
    }
}
