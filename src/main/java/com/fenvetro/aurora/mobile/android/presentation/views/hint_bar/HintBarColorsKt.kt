/*
 * Builds the default HintBarColors by reading four color resources; colorResource is composable,
 * so this can only be called from a composition. The JVM class name is fixed to HintBarColorsKt.
 */
@file:JvmName("HintBarColorsKt")

package com.fenvetro.aurora.mobile.android.presentation.views.hint_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvetro.dxmarket.library.R

@Composable
fun defaultHintBarColors(): HintBarColors =
    HintBarColors(
        background = colorResource(R.color.snackbar_hint_bg),
        errorBackground = colorResource(R.color.snackbar_error_bg),
        text = colorResource(R.color.snackbar_hint_description_text),
        textOnError = colorResource(R.color.snackbar_error_description_text),
    )
