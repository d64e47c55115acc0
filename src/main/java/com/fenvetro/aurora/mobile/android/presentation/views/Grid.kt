/*
 * Lays out a list of items as a grid by stacking Rows inside a Column, each Row holding cellsInRow
 * equally weighted Boxes that pass the item at that position to the content lambda. The last row
 * is padded with empty Boxes so all columns stay aligned. A private preview shows six boxes of
 * mixed sizes in three columns.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import kotlin.math.ceil

@Composable
fun <T> Grid(
    items: List<T>,
    cellsInRow: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable (T) -> Unit
) {

    // Rounds up so a partial last row still gets drawn, e.g. 7 items with 3 cells per row gives
    // ceil(2.33) = 3 rows.
    val rows = ceil(items.size.toFloat() / cellsInRow).toInt()

    Column(
        modifier,
        verticalArrangement,
        horizontalAlignment
    ) {
        // With an empty list the Column is still emitted but holds no rows.
        if (items.isNotEmpty()) {
            for (rowIndex in 0 until rows) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement,
                    verticalAlignment
                ) {
                    for (columnIndex in 0 until cellsInRow) {
                        // Row-major position, e.g. row 1, column 2 with 3 cells per row is item 5.
                        val index = (rowIndex * cellsInRow + columnIndex)

                        // Cells past the last item are left empty but still take their share of the row
                        Box(modifier = Modifier.weight(1f)) {
                            // An index past the end throws, runCatching turns that into null and
                            // the cell stays empty; a null element is skipped the same way.
                            runCatching { items[index] }.getOrNull()?.let {
                                content(it)
                            }
                        }
                    }
                }
            }
        }
    }
}

/* Preview */

@AuroraPreview
@Composable
private fun GridPreview() {
    // Three sizes 26.dp apart around 78.dp: 104, 78 and 52 dp.
    val large = 78.dp + 26.dp
    val medium = 78.dp
    val small = 78.dp - 26.dp

    data class DemoItem(
        val height: Dp,
        val width: Dp,
        val color: Color
    )

    fun Modifier.lookLike(item: DemoItem): Modifier = this
        .size(item.width, item.height)
        .background(item.color)

    val items: List<DemoItem> = listOf(
        DemoItem(medium, medium, Color.Cyan),
        DemoItem(large, medium, Color.Blue),
        DemoItem(large, small, Color.Green),
        DemoItem(medium, large, Color.Magenta),
        DemoItem(medium, large, Color.Red),
        DemoItem(small, large, Color.Gray),
    )


    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Six items in three cells per row fill exactly two rows, so no cell is empty.
        Grid(
            items = items,
            cellsInRow = 3
        ) {
            // Boxes of unequal size show how the default Top and Start alignment places each item
            // inside its cell.
            Box(
                modifier = Modifier
                    .lookLike(it)
            )

        }
    }
}
