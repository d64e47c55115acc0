/*
 * Turns a stream of mini-chart load states into the flow's Loading or Content state, and publishes
 * navigation requests on a shared close subject. Each open method pushes one Close value, and the
 * first such value also completes the state stream through takeUntil.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import com.fenvetro.dxmarket.client.transport.base.DataState
import com.fenvetro.dxmarket.client.transport.watchlist.MiniChartData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FullWatchlistFlowModelImpl(
    loadedState: Observable<DataState<List<MiniChartData>>>
) : FullWatchlistFlowModel {

    /**
     * Hot subject, so only observers subscribed before an open call receive its event.
     */
    override val close = PublishSubject.create<FullWatchlistFlowModel.Close>()

    override val state: Observable<FullWatchlistFlowModel.State> = loadedState
        .map {
            // NotReceived maps to Loading and Loaded to Content; distinctUntilChanged then drops
            // repeats, so Loaded, Loaded, NotReceived yields only Content, Loading.
            when(it) {
                is DataState.Loaded -> FullWatchlistFlowModel.State.Content
                is DataState.NotReceived -> FullWatchlistFlowModel.State.Loading
            }
        }
        .distinctUntilChanged()
        .takeUntil(close)

    override fun openAccountDetails() {
        close.onNext(FullWatchlistFlowModel.Close.OpenAccountDetails)
    }

    override fun openEditWatchlist(mode: EditMode) {
        close.onNext(FullWatchlistFlowModel.Close.OpenEditWatchlist(mode))
    }

    override fun openAddInstrument() {
        close.onNext(FullWatchlistFlowModel.Close.OpenAddInstrument)
    }

    override fun openInstrumentDetails(symbol: String) {
        close.onNext(FullWatchlistFlowModel.Close.OpenInstrumentDetails(symbol))
    }

    override fun openAllWatchlists() {
        close.onNext(FullWatchlistFlowModel.Close.OpenAllWatchlists)
    }
}
