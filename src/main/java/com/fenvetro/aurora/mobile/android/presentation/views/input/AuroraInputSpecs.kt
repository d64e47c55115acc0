package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The width switches from borderWidth to borderWidthFocused on focus and is animated between them.
 */
@Stable
data class AuroraInputSpecs(
    val borderWidth: Dp,
    val borderWidthFocused: Dp,
    val shape: Shape,
)
