/*
 * Renders the positions summary for the given state. The content shows and hides with an animation
 * while the state's isVisible flag is true. It holds a see-all button and one view per position.
 * ContentData decides visibility and hands the state to PositionContentView, which lays out the
 * rows. Taps go back up as intents through onIntent.
 */
package com.fenvetro.aurora.mobile.android.presentation.position_summary.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature
import kotlinx.coroutines.flow.filter

@Composable
fun ContentData(
    data: PositionsSummaryFeature.PositionsSummaryState,
    paddingValuesWhenVisible: PaddingValues,
    modifier: Modifier = Modifier,
    onIntent: (PositionsSummaryFeature.PositionsSummaryIntent) -> Unit,
) {

    AnimatedVisibility(
        visible = data.isVisible,
        modifier = modifier
            .padding(paddingValuesWhenVisible)
            .animateContentSize(),
    ) {
        // Keeps the last visible state while the content animates out
        val currentData by snapshotFlow(remember(data) {
            { data }
        }).filter { currentData ->
            currentData.isVisible
        }
            .collectAsState(data)

        // collectAsState starts from data itself, which is not filtered, so currentData can still
        // be an invisible state; this check keeps such a state from being drawn.
        if (currentData.isVisible) {
            PositionContentView(currentData, onIntent = onIntent)
        }
    }

}


/**
 * Stacks the see-all button, the position rows and fixed spacers from top to start.
 */
@Composable
private fun PositionContentView(
    data: PositionsSummaryFeature.PositionsSummaryState,
    modifier: Modifier = Modifier,
    onIntent: (PositionsSummaryFeature.PositionsSummaryIntent) -> Unit,
    ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every tap sends the same OnTapAll instance, whatever positions are shown.
        SeeAllButton(
            onClick = {
                onIntent.invoke(PositionsSummaryFeature.PositionsSummaryIntent.OnTapAll.INSTANCE)
            }
        )

        Spacer(Modifier.height(1.dp))

        // Each row's tap sends OnTap carrying that row; with no positions, only the button and
        // spacers remain.
        data.positions.forEach { row ->
            PositionItemView(
                data = row,
                onClick = {
                    onIntent.invoke(PositionsSummaryFeature.PositionsSummaryIntent.OnTap(row))
                }
            )

            // The gap follows every row, the last one included, so three rows give 1 + 3×8 + 24 =
            // 49dp of spacing.
            Spacer(Modifier.height(8.dp))
        }

        Spacer(Modifier.height(24.dp))
    }
}
