/*
 * Builds fragments for Android's FragmentManager, passing constructor arguments to the watchlist
 * and portfolio coordinators so they need not rely on the base factory's no-argument path. The
 * factory receives its model holders at construction and exposes four of them through interface
 * delegation. At construction it also pulls a Hilt entry point from the application context for
 * objects that are not passed in. When asked for a class name, instantiate matches either
 * coordinator's name and wraps the held models, plus objects from the entry point, in that scope's
 * InitialData. Any other name falls back to the base FragmentFactory.
 */
package com.fenvetro.dxmarket.client.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioCoordinator
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioScope
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel

import dagger.hilt.EntryPoints

class DxFragmentFactory(
    private val hasContext: HasContext,
    private val hasClientModel: HasClientModel,
    private val hasSelectedAccountModel: HasSelectedAccountModel,
    private val hasWatchlistModel: HasWatchlistModel,
    private val hasWatchlistModelObservables: HasWatchlistModelObservables,
    private val hasWatchlistModelActions: HasWatchlistModelActions,
) : FragmentFactory(),
    HasClientModel by hasClientModel,
    HasContext by hasContext,
    HasWatchlistModel by hasWatchlistModel,
    HasSelectedAccountModel by hasSelectedAccountModel {

    /**
     * This is resolved during construction through ctx from the delegated interfaces, so that
     * context must already be usable and attached to an application with Hilt's singleton
     * component.
     */
    private val dxFragmentFactoryEntryPoint: DxFragmentFactoryEntryPoint =
        EntryPoints.get(ctx.applicationContext, DxFragmentFactoryEntryPoint::class.java)

    /**
     * Names are compared with each coordinator's fully qualified ::class.java.name, so the match
     * follows renames or moves. currUser() and api() are called once per instantiation.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            WatchlistFlowCoordinator::class.java.name ->
                WatchlistFlowCoordinator(
                    WatchlistFlowScope.InitialData(
                        clientModel = hasClientModel,
                        selectedAccountModel = hasSelectedAccountModel,
                        watchlistModel = hasWatchlistModel,
                        watchlistModelObservable = hasWatchlistModelObservables,
                        createWatchlistInteractor = hasWatchlistModelActions,
                        currUser = dxFragmentFactoryEntryPoint.currUser(),
                        hasContext = hasContext,
                    )
                )
            PortfolioCoordinator::class.java.name ->
                PortfolioCoordinator(
                    PortfolioScope.InitialData(
                        clientModel = hasClientModel,
                        selectedAccountModel = hasSelectedAccountModel,
                        hasContext = hasContext,
                        apiFactory = dxFragmentFactoryEntryPoint.api(),
                    )
                )
            else -> super.instantiate(classLoader, className)
        }
    }
}
