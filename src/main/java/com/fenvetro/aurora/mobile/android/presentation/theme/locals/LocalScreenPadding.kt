package com.fenvetro.aurora.mobile.android.presentation.theme.locals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default screen padding is 16.dp on both horizontal sides and none vertically, so
 * screenVerticalPadding adds nothing unless a provider overrides this.
 */
val LocalScreenPadding = compositionLocalOf {
    PaddingValues(horizontal = 16.dp, vertical = 0.dp)
}

/**
 * A padding operation you can use between screens,
 * supposed to be applied to outermost composable element (like [Column], [Row], etc.)
 */
fun Modifier.screenPadding(
    start: Dp? = null,
    top: Dp? = null,
    end: Dp? = null,
    bottom: Dp? = null,
) = composed {
    // Each null side falls back to its own side of LocalScreenPadding, so screenPadding(top =
    // 8.dp) keeps the default 16.dp start and end and only replaces the top.
    padding(
        start = start ?: LocalScreenPadding.current.calculateStartPadding(layoutDirection = LocalLayoutDirection.current),
        top = top ?: LocalScreenPadding.current.calculateTopPadding(),
        end = end ?: LocalScreenPadding.current.calculateEndPadding(layoutDirection = LocalLayoutDirection.current),
        bottom = bottom ?: LocalScreenPadding.current.calculateBottomPadding(),
    )
}

/**
 * An analog of [screenPadding] modifier, but applies only horizontal paddings
 */
fun Modifier.screenHorizontalPadding() = composed {
    horizontalPaddingFrom(LocalScreenPadding.current)
}

/**
 * An analog of [screenPadding] modifier, but applies only vertical paddings
 */
fun Modifier.screenVerticalPadding() = composed {
    // The screen padding is read from the composition here because verticalPaddingFrom itself is
    // not composed.
    verticalPaddingFrom(LocalScreenPadding.current)
}

/**
 * An analog of [screenPadding] modifier, but applies custom only horizontal paddings
 */
fun Modifier.horizontalPaddingFrom(padding: PaddingValues) = composed {
    // Start and end are resolved against the current layout direction, so in RTL the start padding
    // lands on the right; this read is why the modifier needs composed.
    padding(
        start = padding.calculateStartPadding(layoutDirection = LocalLayoutDirection.current),
        end = padding.calculateEndPadding(layoutDirection = LocalLayoutDirection.current)
    )
}

/**
 * An analog of [screenPadding] modifier, but applies custom only vertical paddings
 */
fun Modifier.verticalPaddingFrom(padding: PaddingValues) = padding(
    top = padding.calculateTopPadding(),
    bottom = padding.calculateBottomPadding(),
)
