/*
 * Supplies screen-edge padding through a composition local and turns PaddingValues into
 * horizontal-only copies, vertical-only copies or Modifier padding, resolving start and end with
 * the layout direction.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The default is computed only when a read finds no provider above it.
 */
@JvmField
val screenPaddingLocal = compositionLocalOf { getDefaultScreenPadding() }

fun getDefaultScreenPadding(): PaddingValues = ThemePaddings.defaultScreenPadding()

fun getScreenPaddingLocal(): ProvidableCompositionLocal<PaddingValues> = screenPaddingLocal

@Composable
fun PaddingValues.horizontal(): PaddingValues {
    return resolveHorizontalPadding(LocalLayoutDirection.current)
}

/**
 * Keeps start and end for the given direction and sets top and bottom to zero. For example, in
 * right-to-left, an absolute left 8 and right 16 gives start 16 and end 8.
 */
fun PaddingValues.resolveHorizontalPadding(
    direction: LayoutDirection,
): PaddingValues {
    return PaddingValues(
        start = calculateStartPadding(direction),
        end = calculateEndPadding(direction),
    )
}

/**
 * Each side defaults to the provided screen padding, so a caller can override single sides.
 */
@Composable
fun Modifier.screenPadding(
    start: Dp = screenPaddingLocal.current.calculateStartPadding(LocalLayoutDirection.current),
    top: Dp = screenPaddingLocal.current.calculateTopPadding(),
    end: Dp = screenPaddingLocal.current.calculateEndPadding(LocalLayoutDirection.current),
    bottom: Dp = screenPaddingLocal.current.calculateBottomPadding(),
): Modifier {
    return this
        .padding(start, top, end, bottom)
}

/**
 * Start and end become zero. No direction is needed because only top and bottom are read.
 */
fun PaddingValues.verticalPadding(): PaddingValues {
    return PaddingValues(
        top = calculateTopPadding(),
        bottom = calculateBottomPadding(),
    )
}

@Composable
fun Modifier.screenHorizontalPadding(): Modifier {
    return this.padding(screenPaddingLocal.current.horizontal())
}
