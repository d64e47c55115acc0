package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import android.content.Context
import app.ui.ToolbarViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.extensions.filterPresent
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.preferences.HasWatchlistsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.transport.watchlist.AllWatchlistsApi as WatchlistApi
import com.fenvetro.dxmarket.client.transport.watchlist.PipestoneAllWatchlistsApi as WatchlistApiImpl
import com.fenvetro.dxmarket.client.transport.watchlist.PipestoneWatchlistObservablesImpl as MiniChartRepository
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistObservables as WatchlistRepo
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.AccountToolbarViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel as AllWatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.FullWatchlistExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.FullWatchlistExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.FullWatchlistModel as WatchlistContentMapper
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import dagger.hilt.EntryPoints
import kotlinx.coroutines.rx2.asObservable

/**
 * The four capability interfaces are delegated straight to the objects in InitialData, so this
 * scope adds only the watchlist screen's own wiring on top of them.
 */
class FullWatchlistScope(
    private val initialData: InitialData,
) : HasClientModel by initialData.hasClientModel,
    HasSelectedAccountModel by initialData.hasSelectedAccountModel,
    HasWatchlistModelObservables by initialData.hasWatchlistModelObservables,
    HasWatchlistsPreferences by initialData.hasWatchlistsPreferences {

    /**
     * Looked up with the application context, not ctx, so the entry point comes from the
     * singleton component and is not tied to the activity or view that built this scope.
     */
    private val appComponent: FullWatchlistScopeEntryPoint = EntryPoints.get(
        initialData.ctx.applicationContext,
        FullWatchlistScopeEntryPoint::class.java
    )

    /**
     * All lazy properties use Kotlin's default synchronized mode, so each object is built at most
     * once per scope even if first read from several threads.
     */
    val selectedAccountToolbarExchange: ToolbarViewModel by lazy { createToolbar(this) }
    val toolbarExchange: WatchlistToolbarExchange by lazy { createToolbarExchange(this) }
    val watchlistExchange: FullWatchlistExchange by lazy { createWatchlistExchange(this) }

    val watchlistRepo: WatchlistRepo by lazy {
        MiniChartRepository(appComponent.pipes(), appComponent.connectionStateAware())
    }

    val router: WatchlistActions by lazy { createRouter(this) }

    val content: WatchlistContentMapper by lazy { createContent(this) }

    private val watchlistApi: WatchlistApi by lazy { createWatchlistApi(this) }
    private val allWatchlistModel: AllWatchlistModel by lazy { createAllWatchlistModel(this) }

    data class InitialData(
        val hasClientModel: HasClientModel,
        val hasSelectedAccountModel: HasSelectedAccountModel,
        val hasWatchlistModelObservables: HasWatchlistModelObservables,
        val hasWatchlistsPreferences: HasWatchlistsPreferences,
        val ctx: Context,
    )

    companion object {
        /**
         * The router is built from the repo's data stream, so any callback taking a router
         * method reference forces watchlistRepo to be created first.
         */
        private fun createRouter(scope: FullWatchlistScope): WatchlistActionsImpl =
            WatchlistActionsImpl(
                scope.watchlistRepo.watchlistDataObservable()
            )

        // The account details event goes out as openAddWatchlist, which the flow coordinator
        // turns into its account details action.
        private fun createToolbar(scope: FullWatchlistScope): AccountToolbarViewModel =
            AccountToolbarViewModel(
                // identity map narrows the stream to AccountData
                scope.selectedAccountModel.account.filterPresent().map { it: AccountData -> it },
                scope.appComponent.accountRepo().get().accounts.asObservable(),
                scope.router::openAddWatchlist
            )

        private fun createToolbarExchange(scope: FullWatchlistScope): WatchlistToolbarExchangeImpl =
            WatchlistToolbarExchangeImpl(
                scope.selectedAccountToolbarExchange
            ) { mode -> if (mode is EditMode.Edit) scope.router.openEditWatchlist(mode.watchlist) }

        /**
         * Every dependency here resolves lazily, so the first read of watchlistExchange builds
         * toolbarExchange, selectedAccountToolbarExchange, router, watchlistRepo, content,
         * allWatchlistModel and watchlistApi in one chain; no lazy in that chain may read one that
         * is still initializing. The flow coordinator maps openSettings to add instrument and
         * openSearch to all watchlists.
         */
        private fun createWatchlistExchange(scope: FullWatchlistScope): FullWatchlistExchangeImpl =
            FullWatchlistExchangeImpl(
                scope.toolbarExchange,
                scope.content,
                scope.router::openSettings,
                scope.router::openInstrumentDetails,
                scope.router::openSearch,
            )

        private fun createAllWatchlistModel(scope: FullWatchlistScope): AllWatchlistModelImpl =
            AllWatchlistModelImpl(
                scope.watchlistApi,
                scope.watchlistPreferences,
            )

        private fun createWatchlistApi(scope: FullWatchlistScope): WatchlistApiImpl =
            WatchlistApiImpl(
                scope.appComponent.api(),
            )

        /**
         * Resources come from ctx as given, not from the application context, so strings follow
         * the configuration of the context that built the scope.
         */
        private fun createContent(scope: FullWatchlistScope): WatchlistContentMapper =
            WatchlistContentMapper(
                scope.allWatchlistModel,
                scope.watchlistRepo,
                scope.watchlistModelObservables,
                scope.initialData.ctx.resources,
            )
    }
}
