package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Composable because the shape is read from MaterialTheme, so it follows the theme in scope at the
 * call site.
 */
@Composable
internal fun defaultAuroraInputSpecs(): AuroraInputSpecs {
    return AuroraInputSpecs(
        borderWidth = 0.5.dp,
        borderWidthFocused = 1.dp,
        shape = MaterialTheme.shapes.small
    )
}
