package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

/**
 * A single shared lambda instance for slots that show the fullscreen progress indicator.
 */
private val fullscreenProgressLambda: @Composable () -> Unit = {
    FullscreenProgress()
}
