/*
 * Turns a selected position code into one navigation effect. The coroutine started in init waits
 * for a code from reduce, then searches the first snapshot of aggregated positions. A group
 * holding exactly one position yields SinglePosition, and any other match yields NetPosition. If
 * no group matches, it searches the plain positions list and emits SinglePosition or Empty.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.position_details

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class PositionDetailsViewModel @Inject constructor(
    private val positionsRepo: PositionsRepo,
) : ScreenViewModel<PositionDetailsViewModel.Data, PositionDetailsViewModel.Effect>() {
    val onAction = input(::reduce)

    /**
     * With replay = 1, a code emitted before the lookup subscribes is still seen, and every
     * first() call here reads that latest code.
     */
    private val selectedPositionCode = MutableSharedFlow<String>(replay = 1)

    init {
        launch {
            val aggregatedPosition = positionsRepo.aggregatedPositions().first()
                .find { it.code == selectedPositionCode.first() }
                ?.let { aggregatedPosition ->
                    if (aggregatedPosition.positions.size == 1) {
                        aggregatedPosition.positions.firstOrNull()?.let {
                            Effect.SinglePosition(
                                it.accountKey.id.toLong(),
                                it.code,
                                it.instrument.symbol
                            )
                        } ?: Effect.Empty
                    } else {
                        // Groups with zero positions also land here, using the group's own account
                        // key, code and symbol.
                        Effect.NetPosition(
                            aggregatedPosition.accountKey.id.toLong(),
                            aggregatedPosition.code,
                            aggregatedPosition.symbol
                        )
                    }
                }
            // Returning here stops the fallback search from emitting a second effect for the same
            // selection.
            aggregatedPosition?.let {
                emitEffect(it)
                return@launch
            }
            // Not an aggregated position: look it up among the single positions.
            emitEffect(
                positionsRepo.positions().first()
                    .find { it.code == selectedPositionCode.first() }
                    ?.let {
                        Effect.SinglePosition(
                            it.accountKey.id.toLong(),
                            it.code,
                            it.instrument.symbol
                        )
                    } ?: Effect.Empty
            )
        }
    }

    /**
     * Only publishes the code; the lookup in init runs once, so codes selected after it finishes
     * trigger no new effect.
     */
    private suspend fun reduce(input: Input) = when (input) {
        is Input.OnPositionSelected -> selectedPositionCode.emit(input.positionCode)
    }

    sealed interface Input {
        data class OnPositionSelected(val positionCode: String) : Input
    }

    sealed interface Effect {
        data class SinglePosition(
            val accountId: Long,
            val positionCode: String,
            val instrumentSymbol: String,
        ) : Effect
        data class NetPosition(
            val accountId: Long,
            val positionCode: String,
            val instrumentSymbol: String,
        ) : Effect
        /**
         * Emitted when neither repo list contains the selected code.
         */
        object Empty : Effect
    }

    /** The screen shows no data of its own: it only resolves where to go. */
    @Parcelize
    data object Data : ScreenViewModel.DataState
}
