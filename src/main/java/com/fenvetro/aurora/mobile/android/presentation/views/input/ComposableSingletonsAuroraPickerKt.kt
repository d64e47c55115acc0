/*
 * Provides a composable lambda that renders an AuroraPicker with fixed text and an empty click
 * handler.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable

internal val lambda1 = ComposableSingletonsAuroraPickerKt1

internal val lambda2: @Composable() () -> Unit = {
    AuroraPicker(
        value = "Market",
        label = "Type",
        onClick = {},
    )
}
