/*
 * Composable grid entry points that turn a column count, vertical spacing and an arrangement
 * factory into a Layout driven by GridMeasurePolicy. The short overload creates a fresh
 * GridScopeImpl and delegates to the full one. The full one evaluates the arrangement with the
 * remembered scope as receiver and uses that same scope to run the children.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Grid(
        columns: Int,
        modifier: Modifier = Modifier,
        spacing: Dp = 0.dp,
        arrangement: GridScope.() -> Arrangement.Horizontal = { Arrangement.defaultArrangement() },
        content: @Composable GridScope.() -> Unit
) {
    // A new scope is created on every call, but the delegate keeps only the first one it receives.
    Grid(
            scope = GridScopeImpl(),
            columns = columns,
            modifier = modifier,
            spacing = spacing,
            arrangement = arrangement,
            content = content)
}

@Composable
fun Grid(
        scope: GridScope,
        columns: Int,
        modifier: Modifier = Modifier,
        spacing: Dp = 0.dp,
        arrangement: GridScope.() -> Arrangement.Horizontal = { Arrangement.defaultArrangement() },
        content: @Composable GridScope.() -> Unit
) {
    // The scope passed on first composition is kept for the lifetime of the grid
    val rememberedScope = remember { scope }

    // The arrangement is built with the scope as receiver and rebuilt only when the scope or the
    // arrangement lambda instance changes.
    val arrangementImpl = remember(rememberedScope, arrangement) { rememberedScope.arrangement() }

    val measurePolicy =
            remember(arrangementImpl, columns, spacing) {
                GridMeasurePolicy(
                        horizontal = arrangementImpl, columns = columns, verticalSpacing = spacing)
            }

    Layout(content = { rememberedScope.content() }, modifier = modifier, measurePolicy = measurePolicy)
}
