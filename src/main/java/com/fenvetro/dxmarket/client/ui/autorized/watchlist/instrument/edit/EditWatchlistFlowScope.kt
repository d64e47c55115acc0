/*
 * Holds the collaborators one watchlist-editing flow shares, built from the passed-in providers
 * and the watchlist being edited. Interface members are delegated to the objects in InitialData,
 * and each collaborator is created lazily on first use. The editor exchange moves forward through
 * the flow model's openAddInstruments. The add-instrument exchange combines search with an updater
 * for the watchlist's name.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModelImpl as InstrumentSearchPresenter
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModel as InstrumentSearchView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentExchange as AddInstrumentActions
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentExchangeImpl as AddInstrumentExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistExchange
import com.fenvetro.dxmarket.client.transport.search.HasSearchObservables
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistExchangeImpl as WatchlistComponent
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentModel as WatchlistUpdater
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentModelImpl as WatchlistUpdaterImpl

class EditWatchlistFlowScope(
    initialData: InitialData,
    watchlist: WatchlistScreenData
) : HasWatchlistModel by initialData.hasWatchlistModel,
    HasWatchlistModelActions by initialData.hasWatchlistModelActions,
    HasSearchObservables by initialData.hasSearchObservables {

    /**
     * The coordinator and the editor exchange must use this one instance for state changes to
     * drive navigation.
     */
    val coordinatorStateHolder: EditWatchlistFlowModel by lazy {
        EditWatchlistFlowModelImpl()
    }

    private val searchModel: InstrumentSearchView by lazy {
        InstrumentSearchPresenter(searchObservables)
    }

    /**
     * The updater and the instrument stream below are both keyed by the watchlist's name rather
     * than its id.
     */
    private val watchlistUpdater: WatchlistUpdater by lazy {
        WatchlistUpdaterImpl(watchlistModel, watchlist.name)
    }

    internal val searchExchange: AddInstrumentActions by lazy {
        // The instruments are added to the watchlist edited; those it holds are marked in the search.
        AddInstrumentExchange(
            watchlistModel.subscriptionInstruments(watchlist.name).map { instruments -> instruments.map { it.symbol } },
            searchModel,
            watchlistUpdater
        )
    }

    val editWatchlistExchange: EditWatchlistExchange by lazy {
        WatchlistComponent(watchlistModel, EditMode.Edit(watchlist), coordinatorStateHolder::openAddInstruments, watchlistModelActions)
    }


    /**
     * Groups the providers whose interfaces the scope delegates to.
     */
    data class InitialData(
        val hasWatchlistModel: HasWatchlistModel,
        val hasSearchObservables: HasSearchObservables,
        val hasWatchlistModelActions: HasWatchlistModelActions,
    )
}
