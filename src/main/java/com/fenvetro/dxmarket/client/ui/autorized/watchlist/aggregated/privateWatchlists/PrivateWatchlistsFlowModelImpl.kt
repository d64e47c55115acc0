/*
 * Derives the private watchlists flow state from the all-watchlists model's loaded flag, mapping
 * true to Content and false to Loading.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import io.reactivex.Observable

class PrivateWatchlistsFlowModelImpl(
	allWatchlistsModel: AllWatchlistsModel
) : PrivateWatchlistsFlowModel {

	/**
	 * Repeated equal states are dropped, so flags true, true, false emit only Content, then
	 * Loading.
	 */
	override val state: Observable<PrivateWatchlistsFlowModel.State> = allWatchlistsModel.isLoaded()
		.map { isLoaded ->
			if (isLoaded) {
				PrivateWatchlistsFlowModel.State.Content
			} else {
				PrivateWatchlistsFlowModel.State.Loading
			}
		}
		.distinctUntilChanged()

}
