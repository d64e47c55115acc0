/*
 * Draws a strip at the end edge of the enclosing Box that fades from transparent to a solid color,
 * signalling that more content lies past the end. One variant reads a ScrollState and the other a
 * LazyListState. Both turn fadeLength into pixels, shrink that width as the end of the content
 * nears, and draw nothing once the width reaches zero. The overlay is a Box child sized to its
 * parent, so it draws over any siblings composed before it.
 */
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun BoxScope.drawFadingEdgeEndScroll(
    scrollState: ScrollState,
    fadeLength: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface
) {
    // Scroll positions and layout offsets are in pixels, so the Dp length is converted with the
    // current density before any comparison.
    val fadeLengthPx = with(LocalDensity.current) { fadeLength.toPx() }

    // Derived state of the scroll distance left to the end
    val remainingScroll = remember(scrollState) {
        // Keyed on scrollState, so a new state object rebuilds the derivation. Composition is
        // invalidated only when the difference changes, not on every scroll change.
        derivedStateOf { scrollState.maxValue - scrollState.value }
    }.value.toFloat()

    // Distance in pixels over which the fade will be drawn
    val fadeEdgeLength = fadeLengthPx * minOf(remainingScroll / fadeLengthPx, 1f)

    // matchParentSize gives the overlay the Box's size without affecting how the Box measures
    // itself.
    Box(modifier.matchParentSize()) {
        // Example: fadeLength 16dp at density 2 is 32px. 100px of remaining scroll gives the full
        // 32px, 10px gives 10px, and at the very end 0 removes the strip.
        if (fadeEdgeLength > 0f) {
            // endX equals the strip width, so the gradient spans exactly the strip and reaches the
            // full color at its end edge.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(with(LocalDensity.current) { fadeEdgeLength.toDp() })
                    .align(Alignment.CenterEnd)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                color
                            ),
                            startX = 0f,
                            endX = fadeEdgeLength
                        )
                    )
            )
        }
    }
}


/**
 * Same overlay as the ScrollState variant. Here the width comes from how the last visible item
 * sits against the viewport end, because a lazy list has no total scroll distance to read.
 */
@Composable
fun BoxScope.drawFadingEdgeEndLazy(
    lazyListState: LazyListState,
    fadeLength: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface
) {
    val fadeLengthPx = with(LocalDensity.current) { fadeLength.toPx() }

    // Derived state of the fade length in pixels
    val remainingScroll = remember(lazyListState, fadeLengthPx) {
        // Keyed on fadeLengthPx as well as the state, because the lambda captures the pixel value
        // and a change in density must rebuild it.
        derivedStateOf {
            // No fade with fewer than two visible items
            val fadeEdge = if (lazyListState.layoutInfo.visibleItemsInfo.size < 2) 0f
            else {
                // Fade fraction from where the last visible item ends relative to the viewport end
                if (lazyListState.layoutInfo.visibleItemsInfo.last().let { it.offset + it.size }
                    != lazyListState.layoutInfo.viewportEndOffset)
                    // If the last item runs past the viewport end, the fraction is its visible
                    // share. An item of 100px at offset 950 with the viewport ending at 1000 gives
                    // 0.5. If it ends short of the viewport end while later items exist, the
                    // fraction is 1. If it is the final item, or ends exactly at the viewport end,
                    // the fraction is 0.
                    if (lazyListState.layoutInfo.visibleItemsInfo.last()
                            .let { it.offset + it.size } > lazyListState.layoutInfo.viewportEndOffset
                    )
                        (lazyListState.layoutInfo.viewportEndOffset - lazyListState.layoutInfo.visibleItemsInfo.last().offset).toFloat() / lazyListState.layoutInfo.visibleItemsInfo.last().size
                    else if (lazyListState.layoutInfo.visibleItemsInfo.last().index < lazyListState.layoutInfo.totalItemsCount - 1) 1f
                    else 0f
                else 0f
            }
            // The fraction is capped at 1 and scaled to pixels, so 0.5 with a 32px fade gives a
            // 16px strip.
            minOf(fadeEdge, 1f) * fadeLengthPx
        }
    }.value

    // Distance in pixels over which the fade will be drawn
    val fadeEdgeLength = remainingScroll
    // Same overlay drawing as the ScrollState variant, using the derived width.
    Box(modifier.matchParentSize()) {
        if (fadeEdgeLength > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(with(LocalDensity.current) { fadeEdgeLength.toDp() })
                    .align(Alignment.CenterEnd)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                color
                            ),
                            startX = 0f,
                            endX = fadeEdgeLength
                        )
                    )
            )
        }
    }
}
