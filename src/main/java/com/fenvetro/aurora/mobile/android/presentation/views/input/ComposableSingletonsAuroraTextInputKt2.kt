/*
 * Provides a composable lambda that renders only a ClearFocusButton, with no parameters or state
 * of its own.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.preview.ClearFocusButton

internal val ComposableSingletonsAuroraTextInputKt2: @Composable () -> Unit = {
    ClearFocusButton()
}
