/*
 * The flow state is held in a BehaviorSubject that starts at EditInstruments, so each new
 * subscriber gets the latest state at once. The open calls push the next state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import io.reactivex.subjects.BehaviorSubject

class EditWatchlistFlowModelImpl : EditWatchlistFlowModel {
    override val state: BehaviorSubject<EditWatchlistFlowModel.State> =
        BehaviorSubject.createDefault(EditWatchlistFlowModel.State.EditInstruments)

    override fun openAddInstruments() {
        state.onNext(EditWatchlistFlowModel.State.AddInstruments)
    }

    override fun openEditInstruments() {
        state.onNext(EditWatchlistFlowModel.State.EditInstruments)
    }
}
