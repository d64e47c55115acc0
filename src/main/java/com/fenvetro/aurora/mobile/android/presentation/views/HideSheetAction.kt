/*
 * Turns hiding a ModalBottomSheetState into a plain () -> Unit callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) :
    () -> Unit {
    override fun invoke() {
        // Hiding suspends, so invoke only launches it in the scope and returns at once.
        scope.launch { sheetState.hide() }
    }
}
