/*
 * A two-state flow between adding and editing instruments, exposed as a state stream that two open
 * calls switch.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import io.reactivex.Observable

interface EditWatchlistFlowModel {
    val state: Observable<State>
    fun openAddInstruments()
    fun openEditInstruments()

    sealed class State {
        object AddInstruments : State()
        object EditInstruments : State()
    }
}
