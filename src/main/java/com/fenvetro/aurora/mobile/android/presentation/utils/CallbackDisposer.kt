/*
 * Unregisters a back-press callback from its dispatcher when the owning DisposableEffect is
 * disposed.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

internal class CallbackDisposer(private val callback: OnBackPressedCallback) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
