package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import app.ui.AddInstrumentExchange
import app.ui.AddInstrumentModel
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import app.ui.CreateWatchlistExchange
import app.ui.EntryPointProvider
import app.ui.NotificationProvider
import app.ui.SearchObservablesHolder
import app.ui.WatchlistChanges
import app.ui.WatchlistModelActionsHolder
import app.ui.WatchlistModelHolder
import app.ui.WatchlistUpdateExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.DefaultInstrumentSearchPresenter
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchPresenter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

/**
 * Context, watchlist model, its actions and search observables are delegated straight to the
 * holders in InitialData.
 */
class CreateWatchlistFlowScope(
    initialData: InitialData,
    watchlistScreenData: WatchlistScreenData,
) : ContextOwner by initialData.hasContext,
    WatchlistModelHolder by initialData.hasWatchlistModel,
    WatchlistModelActionsHolder by initialData.hasWatchlistModelActions,
    SearchObservablesHolder by initialData.hasSearchObservables {

    /**
     * Shares the lazily built search presenter and update exchange, so both are created on first
     * use by this model.
     */
    val addInstrumentModel: AddInstrumentModel by lazy {
        AddInstrumentExchange(
            watchlistModel().repository(),
            instrumentSearchPresenter,
            watchlistUpdateExchange,
        )
    }
    /**
     * Eager, unlike the rest: the application context is read as soon as the scope is built.
     */
    private val notificationProvider: NotificationProvider =
        EntryPointProvider.get(ctx.applicationContext, NotificationProvider::class.java)
    /**
     * One navigator per scope; the exchange's open-add-instruments action and the coordinator's
     * state stream use this same instance.
     */
    val navigator: CreateWatchlistNavigator by lazy { CreateWatchlistNavigatorImpl() }
    val createWatchlistExchange: CreateWatchlistExchange by lazy {
        CreateWatchlistExchange(
            watchlistModel(),
            watchlistScreenData,
            notificationProvider.notifier(),
            navigator::openAddInstruments,
            watchlistModelActions(),
        )
    }
    /**
     * Private and lazy; it exists only to feed the add-instrument model.
     */
    private val watchlistUpdateExchange: WatchlistUpdateExchange by lazy { WatchlistChanges(watchlistModel()) }
    private val instrumentSearchPresenter: InstrumentSearchPresenter by lazy {
        DefaultInstrumentSearchPresenter(searchObservables())
    }

    data class InitialData(
        val hasContext: ContextOwner,
        val hasWatchlistModel: WatchlistModelHolder,
        val hasSearchObservables: SearchObservablesHolder,
        val hasWatchlistModelActions: WatchlistModelActionsHolder,
    )
}
