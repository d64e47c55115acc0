/*
 * Holds a modal bottom sheet's state together with the composable content it should show. The
 * content is kept in Compose state, so anything reading currentSheetContent recomposes when
 * callers swap it. showWithCallback wraps the caller's content with a watcher that notices the
 * sheet going from shown to hidden, reports whether a back press caused it, and puts back the
 * empty placeholder.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

@OptIn(ExperimentalMaterialApi::class)
class GlobalModalBottomSheetState(
    val sheetState: ModalBottomSheetState
) {

    private val sheetContent: MutableState<@Composable ColumnScope.(ModalBottomSheetState) -> Unit> =
        mutableStateOf<@Composable ColumnScope.(ModalBottomSheetState) -> Unit>({ emptySheetContent() })

    var currentSheetContent: @Composable ColumnScope.(ModalBottomSheetState) -> Unit
        get() = sheetContent.value
        set(value) {
            sheetContent.value = value
        }

    @Composable
    private fun emptySheetContent() {
        Column(
            modifier = Modifier.defaultMinSize(minHeight = 0.5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }
    }

    suspend fun hide() {
        // The content is swapped before the hide animation runs, so the sheet closes with the
        // placeholder in it.
        currentSheetContent = @Composable { _ -> emptySheetContent() }
        sheetState.hide()
    }

    suspend fun show(
        content: @Composable ColumnScope.(ModalBottomSheetState) -> Unit
    ) = showWithCallback(onHidden = {}, content = content)

    suspend fun showWithCallback(
        onHidden: (wasBackPressed: Boolean) -> Unit,
        content: @Composable ColumnScope.(ModalBottomSheetState) -> Unit
    ) {
        // Per-call state captured by the content. visible records that this content has been seen
        // shown, so the first run while the sheet is still hidden does not fire onHidden.
        var visible by mutableStateOf(false)
        var wasBackPressed by mutableStateOf(false)
        currentSheetContent = @Composable {
            val v = sheetState.currentValue
            // Reruns when the sheet's settled value changes. For example, Hidden to Expanded sets
            // visible, and a later return to Hidden calls onHidden.
            LaunchedEffect(v) {
                if (sheetState.isVisible) {
                    visible = true
                }
                if (!sheetState.isVisible && visible) {
                    onHidden(wasBackPressed)
                    // Hidden by its own state (a choice, a swipe, the scrim) as hide() does: the
                    // placeholder goes in, so this content's back handler no longer takes back presses.
                    currentSheetContent = @Composable { _ -> emptySheetContent() }
                }
            }
            BackPressHandler {
                // The flag is set before hiding, so onHidden receives true; any other way of
                // closing leaves it false.
                wasBackPressed = true
                sheetState.hide()
            }
            content(it)
        }
        // The content is installed before show suspends, so it is in place as the sheet opens.
        sheetState.show()
    }
}
