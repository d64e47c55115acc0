/*
 * Derives the flow's loading or content state from whether all watchlists have loaded.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel

import io.reactivex.Observable

class PublicWatchlistsFlowModelImpl(
    allWatchlistsModel: AllWatchlistsModel
) : PublicWatchlistsFlowModel {
    /**
     * Maps true to Content and false to Loading, then drops repeats, so flags false, false, true
     * emit only Loading then Content.
     */
    override val state: Observable<PublicWatchlistsFlowModel.State> = allWatchlistsModel.isLoaded()
        .map { if (it) PublicWatchlistsFlowModel.State.Content else PublicWatchlistsFlowModel.State.Loading }
        .distinctUntilChanged()
}
