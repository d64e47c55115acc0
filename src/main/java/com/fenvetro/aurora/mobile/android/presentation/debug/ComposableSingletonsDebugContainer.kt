/*
 * Defines one composable lambda that draws a fixed 100 dp red square, usable as content for any
 * slot that takes a no-argument composable.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val redBoxContent: @Composable () -> Unit = {
    Box(
        Modifier
            .size(100.dp)
            .background(Color.Red)
    )
}
