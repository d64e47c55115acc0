/*
 * Holds the three text styles that PriceText applies before, at and after the pips, along with
 * theme-based defaults. priceTextStyles builds the set and forces weight W500 on every style.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

data class PriceTextStyles(
    val prePipsTextStyle: TextStyle,
    val pipsTextStyle: TextStyle,
    val postPipsTextStyle: TextStyle
)

val PriceTextStylesDefaults: PriceTextStyles
    @Composable
    get() = PriceTextStyles(
        MaterialTheme.typography.body2,
        MaterialTheme.typography.subtitle1,
        MaterialTheme.typography.body2
    )

/**
 * Any fontWeight in the passed styles is replaced with W500.
 */
@Composable
fun priceTextStyles(
    prePipsTextStyle: TextStyle = PriceTextStylesDefaults.prePipsTextStyle,
    pipsTextStyle: TextStyle = PriceTextStylesDefaults.pipsTextStyle,
    postPipsTextStyle: TextStyle = PriceTextStylesDefaults.postPipsTextStyle
) =
    PriceTextStyles(
        prePipsTextStyle = prePipsTextStyle.copy(fontWeight = FontWeight.W500),
        pipsTextStyle = pipsTextStyle.copy(fontWeight = FontWeight.W500),
        postPipsTextStyle = postPipsTextStyle.copy(fontWeight = FontWeight.W500)
    )
