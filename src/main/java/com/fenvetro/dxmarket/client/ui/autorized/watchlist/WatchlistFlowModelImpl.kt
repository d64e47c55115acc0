/*
 * Turns each navigation call into a State pushed through one shared subject, which observers read
 * through state. Current subscribers receive each state on the calling thread, in call order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class WatchlistFlowModelImpl : WatchlistFlowModel {

    /**
     * A PublishSubject keeps no history, so a subscriber sees only the states emitted after it
     * subscribes; subscribe before making open calls.
     */
    private val userActionState: PublishSubject<WatchlistFlowModel.State> =
        PublishSubject.create()

    /**
     * Typed as a plain Observable, so callers of state see no onNext to push states themselves.
     */
    override val state: Observable<WatchlistFlowModel.State> = userActionState

    override fun openWatchlist() {
        userActionState.onNext(WatchlistFlowModel.State.Watchlist)
    }

    override fun openAccountDetails() {
        userActionState.onNext(WatchlistFlowModel.State.AccountDetails)
    }

    override fun openEditWatchlist(mode: EditMode) {
        userActionState.onNext(WatchlistFlowModel.State.EditWatchlist(mode))
    }

    override fun openAddInstrument() {
        userActionState.onNext(WatchlistFlowModel.State.AddInstrument)
    }

    override fun openAllWatchlists() {
        userActionState.onNext(WatchlistFlowModel.State.AllWatchlists)
    }

    override fun openInstrumentDetails(symbol: String) {
        userActionState.onNext(WatchlistFlowModel.State.InstrumentDetails(symbol))
    }
}
