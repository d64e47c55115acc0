/*
 * Assembles the private watchlists screen's objects from one InitialData bundle, creating each
 * only on first access. The three Has* interfaces are delegated to InitialData's members, so the
 * watchlistPreferences, watchlistModelActions and watchlistModelObservables read here come from
 * those objects. The private model and the flow model both receive the same allWatchlistsModel.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import com.fenvetro.dxmarket.client.preferences.HasWatchlistsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode

/**
 * Scope for PrivateWatchlistsFlow, that creates exchange and model objects using provided dependencies
 */
class PrivateWatchlistsFlowScope(initialData: InitialData):
    HasWatchlistModelActions by initialData.hasWatchlistModelActions,
    HasWatchlistModelObservables by initialData.hasWatchlistModelObservables,
    HasWatchlistsPreferences by initialData.hasWatchlistsPreferences {

    /**
     * Built only when privateWatchlistsExchange is first read, since nothing else in this class
     * reads it; each later read reuses the same instance.
     */
    private val privateWatchlistsModel: PrivateWatchlistsModel by lazy {
        PrivateWatchlistsModelImpl(
            allWatchlistsModel = initialData.allWatchlistsModel,
            watchlistsPreferences = watchlistPreferences,
            watchlistController = watchlistModelActions,
            watchlistService = watchlistModelObservables
        )
    }

    /**
     * First access also creates privateWatchlistsModel, and openEdit is handed over unchanged for
     * the exchange to call with an EditMode.
     */
    val privateWatchlistsExchange: PrivateWatchlistsExchange by lazy {
        PrivateWatchlistsExchangeImpl(privateWatchlistsModel, initialData.openEdit)
    }

    val model: PrivateWatchlistsFlowModel by lazy {
        PrivateWatchlistsFlowModelImpl(initialData.allWatchlistsModel)
    }

    /**
     * Everything the scope needs, captured once at construction; the scope reads no other inputs.
     */
    data class InitialData(
        val hasWatchlistModelActions: HasWatchlistModelActions,
        val hasWatchlistModelObservables: HasWatchlistModelObservables,
        val hasWatchlistsPreferences: HasWatchlistsPreferences,
        val allWatchlistsModel: AllWatchlistsModel,
        val openEdit: (EditMode) -> Unit
    )
}
