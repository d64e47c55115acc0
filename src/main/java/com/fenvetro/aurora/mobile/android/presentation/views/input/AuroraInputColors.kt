/*
 * Groups the colours an Aurora input draws with into one immutable value, with separate label and
 * border entries per state.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class AuroraInputColors(
    val surface: Color,
    val value: Color,
    val cursor: Color,
    val label: Color,
    val labelFocused: Color,
    val tailIcon: Color,
    val sublabel: Color,
    val error: Color,
    val border: Color,
    val borderDisabled: Color,
    val borderFocused: Color,
    val borderError: Color,
)
