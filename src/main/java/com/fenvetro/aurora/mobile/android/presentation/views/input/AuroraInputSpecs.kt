/*
 * Defines the border widths and corner shape of an Aurora input, with module-internal defaults.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Stable
data class AuroraInputSpecs(
    val borderWidth: Dp,
    val borderWidthFocused: Dp,
    val shape: Shape,
)

@Composable
internal fun defaultAuroraInputSpecs(): AuroraInputSpecs {
    /**
     * Focused border is 1dp, twice the resting 0.5dp. The shape comes from the current
     * MaterialTheme, so it follows the theme.
     */
    return AuroraInputSpecs(
        borderWidth = 0.5.dp,
        borderWidthFocused = 1.dp,
        shape = MaterialTheme.shapes.small
    )
}
