/*
 * Groups five Color values into one value, with the pips color split by up, down and neutral.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.ui.graphics.Color

data class PriceColors(
    val prePipsColor: Color,
    val pipsColorUp: Color,
    val pipsColorDown: Color,
    val pipsColorNeutral: Color,
    val postPipsColor: Color
)
