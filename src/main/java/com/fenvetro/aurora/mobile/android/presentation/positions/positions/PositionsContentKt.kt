/*
 * Wraps FullscreenProgress in a no-argument composable lambda so it can fill slot parameters
 * directly.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

internal val fullscreenProgress: @Composable () -> Unit = {
    FullscreenProgress()
}
