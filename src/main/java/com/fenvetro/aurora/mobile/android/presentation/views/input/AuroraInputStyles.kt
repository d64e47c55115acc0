/*
 * Groups the colors, text styles and specs of an input into one value; defaultAuroraInputStyles
 * fills each part from its own default function, so it must run in composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable

data class AuroraInputStyles(
    val colors: AuroraInputColors,
    val textStyles: AuroraInputTextStyles,
    val specs: AuroraInputSpecs,
)

@Composable
internal fun defaultAuroraInputStyles(): AuroraInputStyles {
    return AuroraInputStyles(
        colors = defaultAuroraInputColors(),
        textStyles = defaultAuroraInputTextStyles(),
        specs = defaultAuroraInputSpecs(),
    )
}
