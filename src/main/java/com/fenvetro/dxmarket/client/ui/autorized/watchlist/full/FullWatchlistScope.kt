package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import android.content.Context
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.AccountToolbarViewModel2
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.WatchlistContentMapper
import app.AccountToolbar
import app.AllWatchlistModel
import app.AppComponent
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import app.HasWatchlistModelObservables
import app.HasWatchlistsPreferences
import app.ui.MiniChartRepository
import app.ServiceLocator
import app.ToolbarExchange
import app.ToolbarExchangeImpl
import app.WatchlistApi
import app.WatchlistApiImpl
import app.WatchlistExchange
import app.WatchlistExchangeImpl
import app.WatchlistRepo
import app.filterMapHolders
import kotlinx.coroutines.rx2.asObservable

/**
 * The four capability interfaces are delegated straight to the objects in InitialData, so this
 * scope adds only the watchlist screen's own wiring on top of them.
 */
internal class FullWatchlistScope(
    private val initialData: InitialData,
) : HasClientModel by initialData.hasClientModel,
    HasSelectedAccountModel by initialData.hasSelectedAccountModel,
    HasWatchlistModelObservables by initialData.hasWatchlistModelObservables,
    HasWatchlistsPreferences by initialData.hasWatchlistsPreferences {

    /**
     * Looked up with the application context, not ctx, so the component is fetched from the
     * app-wide locator and not tied to the activity or view that built this scope.
     */
    private val appComponent: AppComponent = ServiceLocator.get(
        initialData.ctx.applicationContext,
        AppComponent::class.java
    )

    /**
     * All lazy properties use Kotlin's default synchronized mode, so each object is built at most
     * once per scope even if first read from several threads.
     */
    val selectedAccountToolbarExchange: AccountToolbar by lazy { createToolbar(this) }
    val toolbarExchange: ToolbarExchange by lazy { createToolbarExchange(this) }
    val watchlistExchange: WatchlistExchange by lazy { createWatchlistExchange(this) }

    val watchlistRepo: WatchlistRepo by lazy {
        MiniChartRepository(appComponent.miniChartDataSource(), appComponent.miniChartSettings())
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
         * The router is built from the repo's action holder, so any callback taking a router
         * method reference forces watchlistRepo to be created first.
         */
        private fun createRouter(scope: FullWatchlistScope): WatchlistActionsImpl =
            WatchlistActionsImpl(
                scope.watchlistRepo.actionHolder()
            )

        private fun createToolbar(scope: FullWatchlistScope): AccountToolbarViewModel2 =
            AccountToolbarViewModel2(
                // identity map narrows the stream to AccountData
                scope.typeName().selectedAccount().filterMapHolders().map { it: AccountData -> it },
                scope.appComponent.accountsRepoProvider().get().accounts().asObservable(),
                scope.router::openAccountDetails
            )

        private fun createToolbarExchange(scope: FullWatchlistScope): ToolbarExchangeImpl =
            ToolbarExchangeImpl(
                scope.selectedAccountToolbarExchange,
                scope.router::openEditWatchlist
            )

        /**
         * Every dependency here resolves lazily, so the first read of watchlistExchange builds
         * toolbarExchange, selectedAccountToolbarExchange, router, watchlistRepo, content,
         * allWatchlistModel and watchlistApi in one chain; no lazy in that chain may read one that
         * is still initializing.
         */
        private fun createWatchlistExchange(scope: FullWatchlistScope): WatchlistExchangeImpl =
            WatchlistExchangeImpl(
                scope.toolbarExchange,
                scope.content,
                scope.router::openAddInstrument,
                scope.router::openInstrumentDetails,
                scope.router::openAllWatchlists,
            )

        private fun createAllWatchlistModel(scope: FullWatchlistScope): AllWatchlistModelImpl =
            AllWatchlistModelImpl(
                scope.watchlistApi,
                scope.watchlistSortingController(),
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
                scope.watchlistDataSource(),
                scope.initialData.ctx.resources,
            )
    }
}
