/*
 * Turns hiding a modal bottom sheet into a plain click callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheet(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() is a suspend function, so invoke launches it in scope.
        scope.launch { sheetState.hide() }
    }
}
