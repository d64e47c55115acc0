/*
 * Builds PriceColors from the current MaterialTheme, with a builder that can override any single
 * slot.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenvetro.aurora.mobile.android.presentation.theme.negative
import com.fenvetro.aurora.mobile.android.presentation.theme.positive

/**
 * The getter is composable, so each read builds a new PriceColors from the theme in effect. Up and
 * down pips take the positive and negative theme colors, and every other slot takes onSurface.
 */
val PriceColorsDefaults: PriceColors
    @Composable get() = PriceColors(
        prePipsColor = MaterialTheme.colors.onSurface,
        pipsColorUp = MaterialTheme.colors.positive,
        pipsColorDown = MaterialTheme.colors.negative,
        pipsColorNeutral = MaterialTheme.colors.onSurface,
        postPipsColor = MaterialTheme.colors.onSurface
    )

/**
 * Any argument left out falls back to the matching theme default.
 */
@Composable
fun priceColors(
    prePipsColor: Color = PriceColorsDefaults.prePipsColor,
    pipsColorUp: Color = PriceColorsDefaults.pipsColorUp,
    pipsColorDown: Color = PriceColorsDefaults.pipsColorDown,
    pipsColorNeutral: Color = PriceColorsDefaults.pipsColorNeutral,
    postPipsColor: Color = PriceColorsDefaults.postPipsColor
) = PriceColors(
    prePipsColor = prePipsColor,
    pipsColorUp = pipsColorUp,
    pipsColorDown = pipsColorDown,
    pipsColorNeutral = pipsColorNeutral,
    postPipsColor = postPipsColor
)
