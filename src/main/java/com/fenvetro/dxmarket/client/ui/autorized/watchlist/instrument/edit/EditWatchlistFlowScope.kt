package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchPresenter
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

import common.AddInstrumentActions
import app.ui.AddInstrumentExchange
import common.EditWatchlistExchange
import common.HasSearchObservables
import common.HasWatchlistModel
import common.HasWatchlistModelActions
import app.ui.WatchlistComponent
import common.WatchlistUpdater
import common.WatchlistUpdaterImpl

/**
 * Per-flow dependencies; the model, actions and search observables are delegated to the supplied
 * initial data.
 */
class EditWatchlistFlowScope(
    initialData: InitialData,
    watchlist: WatchlistScreenData
) : HasWatchlistModel by initialData.hasWatchlistModel,
    HasWatchlistModelActions by initialData.hasWatchlistModelActions,
    HasSearchObservables by initialData.hasSearchObservables {

    /**
     * One shared instance: the editor raises intents through it and the coordinator observes them.
     */
    val coordinatorStateHolder: ChartContract by lazy {
        ChartContractImpl()
    }

    private val searchModel: InstrumentSearchView by lazy {
        InstrumentSearchPresenter(observables())
    }

    private val watchlistUpdater: WatchlistUpdater by lazy {
        WatchlistUpdaterImpl(watchlistRepository())
    }

    val searchExchange: AddInstrumentActions by lazy {
        // The current watchlist is read once, when the search exchange is first created.
        AddInstrumentExchange(watchlistRepository().currentWatchlist(), searchModel, watchlistUpdater)
    }

    val editWatchlistExchange: EditWatchlistExchange by lazy {
        // The editor opens add-instrument only through the state holder, so navigation stays with
        // the coordinator.
        WatchlistComponent(watchlistRepository(), watchlist, coordinatorStateHolder::openAddInstruments)
    }


    data class InitialData(
        val hasWatchlistModel: HasWatchlistModel,
        val hasSearchObservables: HasSearchObservables,
        val hasWatchlistModelActions: HasWatchlistModelActions,
    )
}
