package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/**
 * Renders a gradient fading horizontal edge on a box that takes scroll value of given [scrollState] into account.
 *
 * [length] - indicates length of the fading from the start edge. The gradient goes from [color] to transparent.
 *
 * Should be placed within [androidx.compose.foundation.layout.BoxScope].
 *
 * @param scrollState instance of [ScrollState] that describes the scrolling behavior.
 *
 * @param length determines the length of fading drawn on top of the scroll parent.
 *
 */
@Composable
fun BoxScope.BoxFadingEdgeStart(
    scrollState: ScrollState,
    length: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
) {
    // The overlay matches the parent's size without changing it, so it sits over the scrolled
    // content instead of beside it.
    Box(modifier = modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
        val lengthPx = LocalDensity.current.run { length.toPx() }
        val scrollValue by rememberDerivedState { scrollState.value }
        // The gradient grows with the scroll offset until it reaches the full length.
        val edgeLength = lengthPx * (scrollValue / lengthPx).coerceAtMost(1f)
        // The box is always length wide, but the gradient ends at edgeLength, and past endX the
        // default clamp mode paints the last color, transparent. With length 24px and scroll 12px,
        // the fade covers the first 12px and the rest is clear.
        val brush = Brush.horizontalGradient(
            colors = listOf(color, Color.Transparent),
            startX = 0f,
            endX = edgeLength,
        )
        // Nothing is drawn at scroll 0. A zero length never draws either, because edgeLength is
        // then NaN or 0, and neither is above zero.
        if (edgeLength > 0f) Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(length)
                .align(alignment = Alignment.CenterStart)
                .background(brush),
        )
    }
}

/**
 * Renders a gradient fading horizontal edge on a box that takes scroll value of given [lazyListState] into account.
 *
 * [length] - indicates length of the fading from the start edge. The gradient goes from [color] to transparent.
 *
 * Should be placed within [androidx.compose.foundation.layout.BoxScope].
 *
 * @param lazyListState instance of [LazyListState] that describes the scrolling behavior.
 *
 * @param length determines the length of fading drawn on top of the scroll parent.
 *
 */
@Composable
fun BoxScope.BoxFadingEdgeStart(
    lazyListState: LazyListState,
    length: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
) {
    Box(modifier = modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
        val lengthPx = LocalDensity.current.run { length.toPx() }
        // Every branch reads the first visible item, and coerceAtMost keeps the result within
        // lengthPx.
        val edgeLength by rememberDerivedState {
            val layoutInfo = lazyListState.layoutInfo
            when {
                // Fewer than two visible items: no edge.
                layoutInfo.visibleItemsInfo.size < 2 -> 0f
                // The item sits exactly at the viewport start: no edge.
                layoutInfo.visibleItemsInfo.first().offset == layoutInfo.viewportStartOffset -> 0f
                // The item is partly before the viewport start: the edge follows the hidden fraction.
                layoutInfo.visibleItemsInfo.first().offset < layoutInfo.viewportStartOffset -> {
                    // With an offset of -30 and a size of 120, the fraction is 0.25, so the edge
                    // is a quarter of lengthPx.
                    abs(layoutInfo.visibleItemsInfo.first().offset).toFloat() /
                        layoutInfo.visibleItemsInfo.first().size
                }
                else -> 1f
            }.coerceAtMost(1f) * lengthPx
        }
        val brush = Brush.horizontalGradient(
            colors = listOf(color, Color.Transparent),
            startX = 0f,
            endX = edgeLength,
        )
        // The edge is drawn only while it is positive.
        if (edgeLength > 0f) Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(length)
                .align(alignment = Alignment.CenterStart)
                .background(brush),
        )
    }
}

/** The value [calculation] derives from the states it reads, remembered across recompositions. */
@Composable
private fun <T> rememberDerivedState(calculation: () -> T): State<T> = remember { derivedStateOf(calculation) }
