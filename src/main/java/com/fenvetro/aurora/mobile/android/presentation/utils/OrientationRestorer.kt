/*
 * When the effect is disposed, puts back the given activity orientation; null leaves the current
 * request unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

internal class OrientationRestorer(
    private val restoreOrientation: Int?,
    private val activity: Activity
) : DisposableEffectResult {
    override fun dispose() {
        if (restoreOrientation != null) {
            activity.requestedOrientation = restoreOrientation
        }
    }
}
