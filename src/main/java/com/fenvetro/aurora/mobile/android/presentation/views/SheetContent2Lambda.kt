/*
 * Holds a coroutine scope and renders, inside a ColumnScope, a button whose click hides the given
 * sheet through LaunchHideSheet.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

private class SheetContent2Lambda(private val scope: CoroutineScope) {

    @Composable
    operator fun ColumnScope.invoke(sheetState: ModalBottomSheetState) {
        // A new LaunchHideSheet is built on each recomposition, tying the click to this call's
        // sheetState.
        Button(onClick = LaunchHideSheet(scope, sheetState)) {
            Text(modifier = Modifier.padding(8.dp), text = "Hide bottom sheet")
        }
    }
}
