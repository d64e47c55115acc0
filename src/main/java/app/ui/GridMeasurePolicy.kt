/*
 * Lays children out as a fixed-column grid. Every child is measured against one cell's width, then
 * children are packed in order into rows of at most `columns` entries, each row as tall as its
 * tallest entry. Children marked as spacing become spacer items that take a slot, and line-break
 * children are accepted only at the start of a row and are never placed. The layout fills the
 * incoming maximum width, stacks rows top to bottom with the vertical spacing between them, and
 * lets the horizontal arrangement position the entries within each row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class GridMeasurePolicy(
    private val horizontal: Arrangement.Horizontal,
    private val columns: Int,
    private val verticalSpacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val maxWidth = constraints.maxWidth

        val totalHorizontalSpacing = horizontal.spacing.toPx() * (columns - 1)
        // For example, a 300 px width, 10 px arrangement spacing and 3 columns give (300 − 20) / 3
        // ≈ 93.3 px per cell.
        val cellWidth = (maxWidth - totalHorizontalSpacing) / columns

        // Only the width bounds change; the parent's height bounds pass through, and minWidth 0
        // lets a child be narrower than its cell.
        val childConstraints =
            constraints.copy(
                minWidth = 0,
                maxWidth = cellWidth.toInt()
            )

        // Every child is measured, including spacing and line-break children, whose placeables are
        // then set aside.
        val placeables = measurables.map { it.measure(childConstraints) }

        // assign items into rows of at most `columns` entries
        val rows = mutableListOf<List<Placeable>>()
        var currentRow = mutableListOf<Placeable>()

        for (placeable in placeables) {
            // A full row is closed only when the next entry arrives, so the last row is added
            // after the loop.
            if (currentRow.size == columns) {
                rows.add(currentRow)
                currentRow = mutableListOf()
            }

            val parentData = placeable.parentData
            when {
                FlowParentData.isSpacing(parentData) -> {
                    val spacingDp = (parentData as FlowParentData.ParentData.Spacing).spacing
                    // A null spacing gives a null pixel size to the spacer item.
                    val spacingPx = spacingDp?.toPx()?.toInt()
                    currentRow.add(FlowParentData.SpacerItem(spacingPx))
                }

                FlowParentData.isLineBreak(parentData) -> {
                    // a line break inside a partially filled row is not supported
                    if ((columns - currentRow.size) % columns > 0) {
                        unsupportedLineBreak(parentData)
                    }
                }

                else -> {
                    currentRow.add(placeable)
                }
            }

        }

        // Adds the trailing partial row, if any.
        if (currentRow.isNotEmpty()) {
            rows.add(currentRow)
            currentRow = mutableListOf()
        }

        // compute row heights: max height in each row
        val rowLines = rows.map { row ->
            val rowHeight = row.maxOf { it.height }
            // With a positive column count, every row here holds at least one entry, so maxOf has
            // a value.
            val line = FlowParentData.Line(
                height = rowHeight,
                width = cellWidth,
                items = row
            )
            line
        }

        val totalVerticalSpacing = verticalSpacing.toPx().toInt()

        // For example, rows of 40 and 50 px with 8 px spacing give 98. With no rows, the coercion
        // keeps the spacing term at 0.
        val totalHeight =
            rowLines.sumOf { it.height } + (totalVerticalSpacing * (rowLines.size - 1).coerceAtLeast(0))

        return layout(maxWidth, totalHeight) {
            placeRows(
                rows = rowLines,
                horizontal = horizontal,
                crossAxisSpacing = totalVerticalSpacing,
                measureScope = this@measure,
                width = maxWidth
            )
        }
    }

    companion object {
        /**
         * Places children into vertically stacked rows, arranged horizontally within each row.
         */
        private fun Placeable.PlacementScope.placeRows(
            rows: List<FlowParentData.Line>,
            horizontal: Arrangement.Horizontal,
            crossAxisSpacing: Int,
            measureScope: MeasureScope,
            width: Int
        ) {
            // The running top edge of the current row.
            var crossAxisPosition = 0f
            rows.forEach { line ->
                val childPositions = IntArray(line.items.size)
                val lineSizes = IntArray(line.items.size) { i -> line.items[i].width }
                with(horizontal) {
                    // Computes each entry's x offset across the full width from the entry widths
                    // and layout direction, writing the results into childPositions.
                    measureScope.arrange(width, lineSizes, measureScope.layoutDirection, childPositions)
                }
                line.items.forEachIndexed { index, child ->
                    child.place(childPositions[index], crossAxisPosition.toInt())
                }
                // Moves to the next row's top: this row's height plus the vertical gap.
                crossAxisPosition += line.height + crossAxisSpacing
            }
        }
    }
}
