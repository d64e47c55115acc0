/*
 * Exposes a stream that switches the flow between a loading state and a content state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import io.reactivex.Observable

interface PublicWatchlistsFlowModel {

    val state: Observable<State>

    sealed class State {
        object Loading : State()
        object Content : State()
    }

}
