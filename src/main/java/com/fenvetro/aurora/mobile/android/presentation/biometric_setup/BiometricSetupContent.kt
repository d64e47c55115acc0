package com.fenvetro.aurora.mobile.android.presentation.biometric_setup

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

/**
 * [BiometricSetupViewModel] holds no data: while it checks the status and the system prompt runs,
 * the route shows progress.
 */
@Composable
fun BiometricSetupContent(state: Any?) {
    FullscreenProgress()
}
