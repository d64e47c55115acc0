/*
 * Declares the full watchlist flow as two streams: a state stream that switches between Loading
 * and Content, and a close stream of navigation requests. Callers produce each Close value through
 * the matching open method.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import io.reactivex.Observable

interface FullWatchlistFlowModel {

    sealed class State {
        object Loading : State()
        object Content : State()
    }

    /**
     * Each case names the screen to leave for, and two of them carry an argument.
     */
    sealed class Close {

        object OpenAccountDetails : Close()

        data class OpenEditWatchlist(val mode: EditMode) : Close()

        object OpenAddInstrument : Close()

        object OpenAllWatchlists : Close()

        data class OpenInstrumentDetails(val symbol: String) : Close()
    }

    val state: Observable<State>

    val close: Observable<Close>

    fun openAccountDetails()

    fun openEditWatchlist(mode: EditMode)

    fun openAddInstrument()

    fun openInstrumentDetails(symbol: String)

    fun openAllWatchlists()
}
