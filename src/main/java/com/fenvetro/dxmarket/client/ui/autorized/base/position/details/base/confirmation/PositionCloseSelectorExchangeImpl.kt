/*
 * Offers close-by and plain close as selector rows and routes a picked row to the matching
 * callback. items combines the latest PositionData with a fixed list of close types, so each
 * position update re-emits both states, close-by first. observeSelection turns those states into
 * SelectorItem rows and records each row's state in shownRows. select looks the row up in that map
 * and ignores any item the map does not hold.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import android.content.res.Resources

import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorItemVH.State
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.SelectorItemViewHolder
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class PositionCloseSelectorExchangeImpl(
    positionData: Observable<PositionData>,
    resources: Resources,
    private val openPositionClose: (PositionData) -> Unit,
    private val openPositionCloseBy: () -> Unit
): PositionCloseSelectorExchange {

    private sealed class CloseType {
        object Close: CloseType()
        object CloseBy: CloseType()
    }

    /**
     * PositionClose keeps the PositionData so that selectItem can hand it to openPositionClose;
     * PositionCloseBy needs nothing extra.
     */
    sealed class PositionCloseState(value: CharSequence): State(value, false) {
        class PositionClose(value: CharSequence, val position: PositionData): PositionCloseState(value)
        class PositionCloseBy(value: CharSequence): PositionCloseState(value)
    }

    override val items: Observable<List<State>>

    init {
        // just emits one fixed list, so combineLatest re-emits only when positionData emits, and
        // no items appear until positionData has emitted once.
        val closeTypes = Observable.just(arrayListOf(CloseType.CloseBy, CloseType.Close))
        items = Observable.combineLatest(positionData, closeTypes, BiFunction { pos, closeType ->
            closeType.map {
                return@map when(it) {
                    CloseType.Close -> PositionCloseState.PositionClose(resources.getString(R.string.close_position), pos)
                    CloseType.CloseBy -> PositionCloseState.PositionCloseBy(resources.getString(R.string.ab_position_close_by_title))
                }
            }
        })
    }

    // The rows last shown by the selector dialog, each with the choice it stands for
    private val shownRows = HashMap<ConfirmationViewHolder.ConfirmationItem, State>()

    override fun observeSelection(): Observable<List<ConfirmationViewHolder.ConfirmationItem>> =
        items.map { states ->
            shownRows.clear()
            states.map { state ->
                SelectorItemViewHolder.SelectorItem(state.value, state.selected).also { shownRows[it] = state }
            }
        }

    override fun select(item: ConfirmationViewHolder.ConfirmationItem) {
        shownRows[item]?.let(::selectItem)
    }

    /**
     * Any State that is neither of the two close states falls through the when and does nothing.
     */
    override fun selectItem(item: State) {
        when(item) {
            is PositionCloseState.PositionClose -> {
                openPositionClose(item.position)
            }
            is PositionCloseState.PositionCloseBy -> {
                openPositionCloseBy()
            }
        }
    }

}
