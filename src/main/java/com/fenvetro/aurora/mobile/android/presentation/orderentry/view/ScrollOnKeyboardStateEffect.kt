/*
 * Reacts to the software keyboard opening or closing by scrolling the requester's target into view
 * or by clearing focus.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusManager
import com.fenvetro.aurora.mobile.android.presentation.views.utils.keyboardAsState
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard

@Composable
fun ScrollOnKeyboardStateEffect(
    bringMetricsIntoViewRequester: BringIntoViewRequester,
    focusManager: FocusManager,
) {
    val keyboardState by keyboardAsState()
    // Keyed on the keyboard state, so each change cancels the running effect and starts a new one;
    // a suspended bringIntoView is dropped if the keyboard closes first.
    LaunchedEffect(keyboardState) {
        when (keyboardState) {
            Keyboard.Opened -> bringMetricsIntoViewRequester.bringIntoView()
            Keyboard.Closed -> focusManager.clearFocus()
        }
    }
}
