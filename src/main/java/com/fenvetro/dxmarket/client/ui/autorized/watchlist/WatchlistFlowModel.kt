/*
 * Declares the navigation requests of the watchlist flow. Each open method asks for one screen,
 * and the state stream reports that request as a State value for observers to act on.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode

import io.reactivex.Observable

interface WatchlistFlowModel {
    val state: Observable<State>

    fun openWatchlist()
    fun openAccountDetails()
    fun openEditWatchlist(mode: EditMode)
    fun openAddInstrument()
    fun openAllWatchlists()
    fun openInstrumentDetails(
        symbol: String
    )

    /**
     * Only the edit screen and the instrument details screen carry input, the edit mode and the
     * symbol; the rest are singletons.
     */
    sealed class State {
        object Watchlist : State()
        object AccountDetails : State()
        data class EditWatchlist(val mode: EditMode) : State()
        object AddInstrument : State()
        object AllWatchlists : State()
        data class InstrumentDetails(val symbol: String) : State()
    }
}
