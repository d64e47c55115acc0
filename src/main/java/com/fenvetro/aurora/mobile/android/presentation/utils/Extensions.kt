package com.fenvetro.aurora.mobile.android.presentation.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/**
 * Fades the start and end edges of a horizontal lazy list into a solid color, with each fade's
 * width set by how far the outermost visible item is cut off by the viewport. The fade is painted
 * over the drawn content. When edgeColor is null, the Material surface color is used.
 */
@Stable
fun Modifier.horizontalFadingEdge(
    lazyListState: LazyListState,
    length: Dp,
    edgeColor: Color? = null,
) = composed(
    inspectorInfo = debugInspectorInfo {
        // Records only the fade length for the debug inspector. The state and color arguments are
        // not recorded.
        name = "length"
        value = length
    }
) {
    // The theme color can only be read inside composition, which is why this body runs in composed
    // rather than at draw time.
    val surfaceColor = edgeColor ?: MaterialTheme.colors.surface
    this.drawWithContent {
        // Converts the Dp length using the draw scope's density. For example, 16.dp at density 2
        // gives 32px, the widest either fade can be.
        val lengthPx = length.toPx()
        drawContent()

        // The start fade width is a fraction from 0 to 1 multiplied by lengthPx. A fraction of 0
        // gives a zero-width rectangle, so no fade is drawn.
        val startEdgeStrength = derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val strength = when {
                // Fewer than two visible items, no fade
                layoutInfo.visibleItemsInfo.size < 2 -> 0f
                // First item aligned with the viewport start means fully at start
                layoutInfo.visibleItemsInfo.first().offset == layoutInfo.viewportStartOffset -> 0f
                // Part of an item is scrolled out, position depends on the size of that item
                layoutInfo.visibleItemsInfo.first().offset < layoutInfo.viewportStartOffset -> {
                    // With viewportStartOffset 0, an item at offset -30 and size 100 gives 30 /
                    // 100 = 0.3. With lengthPx 32, that is a fade of 9.6px.
                    val item = layoutInfo.visibleItemsInfo.first()
                    abs(item.offset).toFloat() / item.size
                }
                else -> 1f
            }
            // Caps the fraction at 1 so the fade never grows wider than the requested length, even
            // when the offset is larger than the item size.
            strength.coerceAtMost(1f) * lengthPx
        }
        // Mirrors the start case at the far edge. It compares the last visible item's end, which
        // is its offset plus its size, with viewportEndOffset.
        val endEdgeStrength = derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val strength = when {
                // Fewer than two visible items, no fade
                layoutInfo.visibleItemsInfo.size < 2 -> 0f
                // Last item aligned with the viewport end means fully at end
                layoutInfo.visibleItemsInfo.last().let { it.offset + it.size } == layoutInfo.viewportEndOffset -> 0f
                // Part of an item is scrolled out, position depends on the size of that item
                layoutInfo.visibleItemsInfo.last().let { it.offset + it.size } > layoutInfo.viewportEndOffset -> {
                    // The fraction here is the part of the last item that is still inside the
                    // viewport. With viewportEndOffset 500, offset 450 and size 100, it is (500 -
                    // 450) / 100 = 0.5, which gives 16px when lengthPx is 32.
                    val item = layoutInfo.visibleItemsInfo.last()
                    (layoutInfo.viewportEndOffset - item.offset).toFloat() / item.size
                }
                else -> 1f
            }
            strength.coerceAtMost(1f) * lengthPx
        }
        // Paints from the fade color at x 0 to transparent at the computed width. The rectangle is
        // exactly as wide as the gradient.
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(surfaceColor, Color.Transparent),
                startX = 0f,
                endX = startEdgeStrength.value
            ),
            size = Size(startEdgeStrength.value, size.height)
        )
        // No size is passed, so the rectangle runs from topLeft to the right and bottom edges of
        // the draw area.
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(Color.Transparent, surfaceColor),
                startX = size.width - endEdgeStrength.value,
                endX = size.width
            ),
            topLeft = Offset(size.width - endEdgeStrength.value, 0f)
        )
    }
}

/**
 * Vertical twin of the lazy-list version. It uses the same cut-off-item math and draws the fades
 * at the top and bottom instead of the sides.
 */
@Stable
fun Modifier.verticalFadingEdge(
    lazyListState: LazyListState,
    length: Dp,
    edgeColor: Color? = null,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "length"
        value = length
    }
) {
    val surfaceColor = edgeColor ?: MaterialTheme.colors.surface
    this.drawWithContent {
        val lengthPx = length.toPx()
        // Same start-edge calculation as the horizontal lazy-list version. Here the offsets are
        // measured along the vertical axis.
        val startEdgeStrength = derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val strength = when {
                // Fewer than two visible items, no fade
                layoutInfo.visibleItemsInfo.size < 2 -> 0f
                // First item aligned with the viewport start means fully at start
                layoutInfo.visibleItemsInfo.first().offset == layoutInfo.viewportStartOffset -> 0f
                // Part of an item is scrolled out, position depends on the size of that item
                layoutInfo.visibleItemsInfo.first().offset < layoutInfo.viewportStartOffset -> {
                    val item = layoutInfo.visibleItemsInfo.first()
                    abs(item.offset).toFloat() / item.size
                }
                else -> 1f
            }
            strength.coerceAtMost(1f) * lengthPx
        }
        val endEdgeStrength = derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val strength = when {
                // Fewer than two visible items, no fade
                layoutInfo.visibleItemsInfo.size < 2 -> 0f
                // Last item aligned with the viewport end means fully at end
                layoutInfo.visibleItemsInfo.last().let { it.offset + it.size } == layoutInfo.viewportEndOffset -> 0f
                // Part of an item is scrolled out, position depends on the size of that item
                layoutInfo.visibleItemsInfo.last().let { it.offset + it.size } > layoutInfo.viewportEndOffset -> {
                    val item = layoutInfo.visibleItemsInfo.last()
                    (layoutInfo.viewportEndOffset - item.offset).toFloat() / item.size
                }
                else -> 1f
            }
            strength.coerceAtMost(1f) * lengthPx
        }

        drawContent() // This is important, draw fade edges *above* content (and we don't need clipRect)

        // The top fade goes from the fade color at y 0 to transparent at the computed height. It
        // spans the full width.
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(surfaceColor, Color.Transparent),
                startY = 0f,
                endY = startEdgeStrength.value
            ),
            size = Size(size.width, startEdgeStrength.value)
        )
        // Anchored at the bottom edge. With no size argument, the rectangle fills from topLeft
        // down to the bottom edge.
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, surfaceColor),
                startY = size.height - endEdgeStrength.value,
                endY = size.height
            ),
            topLeft = Offset(0f, size.height - endEdgeStrength.value)
        )
    }
}

/**
 * Fades the left and right edges of a horizontally scrolled container that is driven by a
 * ScrollState. Each fade grows with the scrolled distance on its side until it reaches the full
 * length.
 */
@Stable
fun Modifier.horizontalFadingEdge(
    scrollState: ScrollState,
    length: Dp,
    edgeColor: Color? = null
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "length"
        value = length
    }
) {
    // Falls back to the theme surface color when no edge color is given, so the fade blends into a
    // surface background.
    val surfaceColor: Color = edgeColor ?: MaterialTheme.colors.surface
    this.drawWithContent{
        val lengthPx = length.toPx()
        // The start fade follows the pixels already scrolled. At scroll value 0 it is zero-width.
        val startStrength = derivedStateOf { scrollState.value }
        // The end fade follows the scroll distance still left. It drops to zero when the scroll
        // value reaches maxValue.
        val endStrength = derivedStateOf { scrollState.maxValue - scrollState.value }

        val start = run {
            // Dividing by lengthPx, capping at 1, and then multiplying back keeps the width at
            // min(scrolled, lengthPx). For example, with a scroll value of 10 and lengthPx 32, the
            // progress is 0.3125 and the fade is 10px wide. Any value of 32 or more gives the full
            // 32px.
            val progress = (startStrength.value / lengthPx).coerceAtMost(1f)
            progress * lengthPx
        }
        val end = run {
            // Uses the same capping on the remaining scroll distance. With maxValue 200, value 190
            // and lengthPx 32, the fade is 10px wide.
            val progress = (endStrength.value / lengthPx).coerceAtMost(1f)
            progress * lengthPx
        }

        // Content is drawn first so that both fade rectangles are painted on top of it.
        drawContent()
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(surfaceColor, Color.Transparent),
                startX = 0f,
                endX = start
            ),
            size = Size(width = start, height = size.height),
        )
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(Color.Transparent, surfaceColor),
                startX = size.width - end,
                endX = size.width
            ),
            topLeft = Offset(x = size.width - end, y = 0f),
        )
    }
}

/**
 * Vertical twin of the ScrollState version. It places the scroll-driven fades at the top and
 * bottom.
 */
@Stable
fun Modifier.verticalFadingEdge(
    scrollState: ScrollState,
    length: Dp,
    edgeColor: Color? = null
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "length"
        value = length
    }
) {
    val surfaceColor: Color = edgeColor ?: MaterialTheme.colors.surface
    this.drawWithContent {
        val lengthPx = length.toPx()
        val topEdgeStrength = derivedStateOf { scrollState.value }
        val bottomEdgeStrength = derivedStateOf { scrollState.maxValue - scrollState.value }

        val start = run {
            // The top fade equals the scrolled pixels, capped at lengthPx. A list at the top has
            // no top fade.
            val progress = (topEdgeStrength.value / lengthPx).coerceAtMost(1f)
            progress * lengthPx
        }
        val end = run {
            // The bottom fade equals the remaining scroll distance, capped at lengthPx. It
            // vanishes when the content is fully scrolled down.
            val progress = (bottomEdgeStrength.value / lengthPx).coerceAtMost(1f)
            progress * lengthPx
        }

        drawContent()
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(surfaceColor, Color.Transparent),
                startY = 0f,
                endY = start
            ),
            size = Size(width = size.width, height = start),
        )
        // With no size argument, the rectangle runs from size.height - end to the bottom edge. It
        // has the same height as the gradient.
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, surfaceColor),
                startY = size.height - end,
                endY = size.height
            ),
            topLeft = Offset(x = 0f, y = size.height - end),
        )
    }
}
