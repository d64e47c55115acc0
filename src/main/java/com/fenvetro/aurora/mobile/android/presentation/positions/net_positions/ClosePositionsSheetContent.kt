/*
 * Fills the close-position bottom sheet by passing data.closePositionData to
 * ClosePositionsBottomSheet along with two remembered click actions. When fired, each action calls
 * its companion handler. The handler builds an Input carrying the same position and passes it to
 * the function getAction returns for state. The actions are rebuilt only when state or data
 * change; otherwise the sheet keeps the same lambdas across recompositions.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenvetro.aurora.mobile.android.presentation.positions.common.ClosePositionsBottomSheet

class ClosePositionsSheetContent(
    val data: NetPositionsViewModel.Data,
    val state: State<(NetPositionsViewModel.Input) -> Unit>
) : Function4<ColumnScope, ModalBottomSheetState, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    fun renderSheet(scope: ColumnScope, sheetState: ModalBottomSheetState, composer: Composer, changed: Int) {
        // Skips when changed masked by 0x81 is exactly 128 and the composer is skipping. For
        // example, changed = 128 skips, while 129 or 0 recompose. Neither scope nor sheetState is
        // checked.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-932234526, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.ContentData.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentData.kt:127)")
        }
        val closeData = data.closePositionData
        composer.startReplaceGroup(-1633490746)
        // Keyed on both state and data, because the handler reads the position from data when
        // clicked.
        val closeInvalid = composer.changed(state) or composer.changedInstance(data)
        var onClosePosition = composer.rememberedValue()
        if (closeInvalid || onClosePosition === Composer.Empty) {
            onClosePosition = { onClosePositionClick(data, state) }
            composer.updateRememberedValue(onClosePosition)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1633490746)
        val closeAllInvalid = composer.changed(state) or composer.changedInstance(data)
        var onCloseAll = composer.rememberedValue()
        if (closeAllInvalid || onCloseAll === Composer.Empty) {
            onCloseAll = { onCloseAllClick(data, state) }
            composer.updateRememberedValue(onCloseAll)
        }
        composer.endReplaceGroup()
        ClosePositionsBottomSheet(closeData, onClosePosition as () -> Unit, onCloseAll as () -> Unit, null, composer, 0, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(scope: ColumnScope, sheetState: ModalBottomSheetState, composer: Composer, changed: Int) {
        renderSheet(scope, sheetState, composer, changed)
    }

    companion object {
        @JvmStatic
        fun onClosePositionClick(data: NetPositionsViewModel.Data, state: State<(NetPositionsViewModel.Input) -> Unit>) {
            // Tags the click with the SOFT_BUTTON source and uses the position from the sheet
            // data.
            getAction(state).invoke(
                NetPositionsViewModel.Input.ClosePositionClick(
                    NetPositionsViewModel.Input.ClickSource.SOFT_BUTTON,
                    data.closePositionData.position
                )
            )
        }

        @JvmStatic
        fun onCloseAllClick(data: NetPositionsViewModel.Data, state: State<(NetPositionsViewModel.Input) -> Unit>) {
            // Close-all carries only the position, with no click source.
            getAction(state).invoke(NetPositionsViewModel.Input.CloseAllClick(data.closePositionData.position))
        }
    }
}
