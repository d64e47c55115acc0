/*
 * Fills the close-all-positions bottom sheet with data.positionsCount and two remembered actions,
 * one for dismiss and one for the soft button. Each action calls a private companion handler,
 * which builds its Input and passes it to the function getAction returns for state. The actions
 * depend only on state, so a new data value updates the count without rebuilding them.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.CloseAllPositionsBottomSheet

class PositionsCountSheetContent(
    val data: NetPositionsViewModel.Data,
    val state: State<(NetPositionsViewModel.Input) -> Unit>
) : Function4<ColumnScope, ModalBottomSheetState, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    fun renderSheet(scope: ColumnScope, sheetState: ModalBottomSheetState, composer: Composer, changed: Int) {
        // Uses the same skip rule as the close sheet: changed = 128 with a skipping composer
        // reuses the group. The data and state fields are not compared here.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1066798795, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.ContentData.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentData.kt:150)")
        }
        val positionsCount = data.positionsCount
        composer.startReplaceGroup(5004770)
        // Keyed only on state, since neither handler reads data.
        val dismissInvalid = composer.changed(state)
        var onDismiss = composer.rememberedValue()
        if (dismissInvalid || onDismiss === Composer.Empty) {
            onDismiss = { onDismissClick(state) }
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val softButtonInvalid = composer.changed(state)
        var onSoftButton = composer.rememberedValue()
        if (softButtonInvalid || onSoftButton === Composer.Empty) {
            onSoftButton = { onSoftButtonClick(state) }
            composer.updateRememberedValue(onSoftButton)
        }
        composer.endReplaceGroup()
        CloseAllPositionsBottomSheet(positionsCount, onDismiss as () -> Unit, onSoftButton as () -> Unit, null, composer, 0, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(scope: ColumnScope, sheetState: ModalBottomSheetState, composer: Composer, changed: Int) {
        renderSheet(scope, sheetState, composer, changed)
    }

    companion object {
        @JvmStatic
        private fun onDismissClick(state: State<(NetPositionsViewModel.Input) -> Unit>) {
            // Dismiss is tagged with the SOFT_BUTTON click source.
            getAction(state).invoke(
                NetPositionsViewModel.Input.DismissClick(NetPositionsViewModel.Input.ClickSource.SOFT_BUTTON)
            )
        }

        @JvmStatic
        private fun onSoftButtonClick(state: State<(NetPositionsViewModel.Input) -> Unit>) {
            // The soft button sends a fixed Input with no payload.
            getAction(state).invoke(NetPositionsViewModel.Input.SoftButtonClick)
        }
    }
}
