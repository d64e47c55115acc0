/*
 * Exposes the state of the private watchlists flow as a stream of Loading or Content.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import io.reactivex.Observable

interface PrivateWatchlistsFlowModel {
	val state: Observable<State>

	sealed class State {
		object Loading : State()
		object Content : State()
	}
}
