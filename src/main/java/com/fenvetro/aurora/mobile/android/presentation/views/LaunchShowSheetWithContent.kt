/*
 * Callback that shows a sheet through globalSheetState with caller-supplied content, launched as a
 * coroutine in scope so invoke returns at once.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchShowSheetWithContent(
    private val scope: CoroutineScope,
    private val globalSheetState: GlobalModalBottomSheetState,
    private val sheetContent2Lambda: @Composable ColumnScope.(ModalBottomSheetState) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The stored content lambda is passed unchanged to show.
        scope.launch { globalSheetState.show(sheetContent2Lambda) }
    }
}
