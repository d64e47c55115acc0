/*
 * Groups four colors: normal and error backgrounds, and text for each state.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.hint_bar

import androidx.compose.ui.graphics.Color

data class HintBarColors(
    val background: Color,
    val errorBackground: Color,
    val text: Color,
    val textOnError: Color,
)
