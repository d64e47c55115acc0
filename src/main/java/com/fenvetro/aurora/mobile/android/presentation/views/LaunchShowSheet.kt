/*
 * Callback that launches a coroutine showing a sheet through globalSheetState, with one button as
 * its content.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.Button
import androidx.compose.material.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchShowSheet(
    private val scope: CoroutineScope,
    private val globalSheetState: GlobalModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The content lambda's sheet state and scope go to the button's ShowSheetButtonClick
            // handler.
            globalSheetState.show { sheetState ->
                Button(
                    onClick = ShowSheetButtonClick(scope, sheetState),
                    content = { Text(text = "Show bottom sheet with content") }
                )
            }
        }
    }
}
