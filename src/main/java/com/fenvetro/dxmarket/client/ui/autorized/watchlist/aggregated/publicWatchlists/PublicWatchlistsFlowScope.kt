/*
 * Assembles the public-watchlists flow from the providers in InitialData. Model actions and
 * watchlist preferences are delegated straight to those providers, so the scope implements both
 * interfaces itself. The public watchlist model, its exchange and the flow model are each created
 * lazily on first access.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import com.fenvetro.dxmarket.client.preferences.HasWatchlistsPreferences
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsExchangeImpl

class PublicWatchlistsFlowScope(
    initialData: InitialData
) : HasWatchlistModelActions by initialData.hasWatchlistModelActions,
    HasWatchlistsPreferences by initialData.hasWatchlistsPreferences {

    /**
     * Holds the two delegated providers plus the AllWatchlistsModel that both lazily built models
     * read from.
     */
    data class InitialData(
        val hasWatchlistModelActions: HasWatchlistModelActions,
        val hasWatchlistsPreferences: HasWatchlistsPreferences,
        val allWatchlistsModel: AllWatchlistsModel
    )

    /**
     * Uses watchlistPreferences and watchlistModelActions, which reach this scope through the
     * delegated interfaces.
     */
    private val publicWatchlistModel: PublicWatchlistModel by lazy {
        PublicWatchlistModelImpl(initialData.allWatchlistsModel, watchlistPreferences, watchlistModelActions)
    }

    /**
     * First access also creates publicWatchlistModel, and the exchange reuses that single
     * instance.
     */
    val publicWatchlistsExchange: PublicWatchlistsExchange by lazy {
        PublicWatchlistsExchangeImpl(publicWatchlistModel)
    }

    val model: PublicWatchlistsFlowModel by lazy {
        PublicWatchlistsFlowModelImpl(initialData.allWatchlistsModel)
    }
}
