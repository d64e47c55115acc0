/*
 * Holds the dependencies of the create-watchlist flow. Context, watchlist model, watchlist actions
 * and search observables are delegated to the four holders in InitialData. The notification
 * provider is looked up through a Hilt entry point when the scope is built. The other models are
 * lazy, each made on first read and then kept, and those that touch the watchlist are keyed by
 * watchlistScreenData.name. A single navigator is shared: the watchlist presenter can open the
 * add-instrument state, and other users move it back to the edit state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentExchangeImpl as AddInstrumentExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentExchange as AddInstrumentModel
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import app.ui.WatchlistPresenter as CreateWatchlistExchange
import dagger.hilt.EntryPoints as EntryPointProvider
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint as NotificationProvider
import com.fenvetro.dxmarket.client.transport.search.HasSearchObservables as SearchObservablesHolder
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentModelImpl as WatchlistChanges
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions as WatchlistModelActionsHolder
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel as WatchlistModelHolder
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentModel as WatchlistUpdateExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModelImpl as DefaultInstrumentSearchPresenter
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModel as InstrumentSearchPresenter
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

class CreateWatchlistFlowScope(
    initialData: InitialData,
    watchlistScreenData: WatchlistScreenData,
) : ContextOwner by initialData.hasContext,
    WatchlistModelHolder by initialData.hasWatchlistModel,
    WatchlistModelActionsHolder by initialData.hasWatchlistModelActions,
    SearchObservablesHolder by initialData.hasSearchObservables {

    /**
     * Lazy so it can use instrumentSearchPresenter and watchlistUpdateExchange, which are declared
     * below. An eager initializer would run before their delegates exist.
     */
    internal val addInstrumentModel: AddInstrumentModel by lazy {
        AddInstrumentExchange(
            // The instruments are added to the watchlist created; those it holds are marked.
            watchlistModel.subscriptionInstruments(watchlistScreenData.name).map { instruments -> instruments.map { it.symbol } },
            instrumentSearchPresenter,
            watchlistUpdateExchange,
        )
    }
    /**
     * Resolved eagerly, so building the scope needs ctx from hasContext to give an application
     * context that offers this entry point.
     */
    private val notificationProvider: NotificationProvider =
        EntryPointProvider.get(ctx.applicationContext, NotificationProvider::class.java)
    val navigator: EditWatchlistFlowModel by lazy { EditWatchlistFlowModelImpl() }
    /**
     * A getter, so each read asks the provider again; createWatchlistExchange reads it only once,
     * when it is built.
     */
    val notifier: NotificationSender get() = notificationProvider.notificationSender()
    val createWatchlistExchange: CreateWatchlistExchange by lazy {
        CreateWatchlistExchange(
            watchlistModel,
            watchlistScreenData,
            notifier,
            navigator::openAddInstruments,
            watchlistModelActions,
        )
    }
    /**
     * WatchlistChanges applies updates to the watchlist named by watchlistScreenData.name, the
     * same name addInstrumentModel reads its symbols from.
     */
    private val watchlistUpdateExchange: WatchlistUpdateExchange by lazy { WatchlistChanges(watchlistModel, watchlistScreenData.name) }
    private val instrumentSearchPresenter: InstrumentSearchPresenter by lazy {
        DefaultInstrumentSearchPresenter(searchObservables)
    }

    /**
     * The four holders the scope delegates to. Because this is a data class, two instances holding
     * the same holders compare equal.
     */
    data class InitialData(
        val hasContext: ContextOwner,
        val hasWatchlistModel: WatchlistModelHolder,
        val hasSearchObservables: SearchObservablesHolder,
        val hasWatchlistModelActions: WatchlistModelActionsHolder,
    )
}
