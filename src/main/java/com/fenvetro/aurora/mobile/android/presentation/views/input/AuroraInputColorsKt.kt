/*
 * Builds the default AuroraInputColors from Android colour resources read through colorResource,
 * so it must run inside composition. JvmName keeps the Java class name AuroraInputColorsKt rather
 * than the default AuroraInputColorsKtKt.
 */
@file:JvmName("AuroraInputColorsKt")

package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvetro.dxmarket.library.R

//region CONSTRUCTOR

@Composable
fun defaultAuroraInputColors(): AuroraInputColors {
    // label and sublabel share one resource. borderDisabled reuses the default border colour but
    // replaces its alpha with 0.03, so it draws at 3% opacity whatever alpha the resource had.
    return AuroraInputColors(
        surface = colorResource(R.color.tile_input_default_bg),
        value = colorResource(R.color.tile_input_filled_text),
        cursor = colorResource(R.color.input_cursor),
        label = colorResource(R.color.tile_input_label_default_text),
        labelFocused = colorResource(R.color.tile_input_label_focused_text),
        tailIcon = colorResource(R.color.tile_icon_more),
        sublabel = colorResource(R.color.tile_input_label_default_text),
        error = colorResource(R.color.tile_input_label_error_text),
        border = colorResource(R.color.tile_default_border),
        borderDisabled = colorResource(R.color.tile_default_border).copy(alpha = .03f),
        borderFocused = colorResource(R.color.tile_input_focused_border),
        borderError = colorResource(R.color.tile_input_error_border),
    )
}

//endregion
