/*
 * Contract between the search screen and its logic: screen-state and row-list streams, the
 * toolbar's search exchange, and the two row callbacks the adapter raises.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import com.fenvetro.dxmarket.client.ui.generic.toolbar.SearchToolbarExchange
import io.reactivex.Observable

internal interface SearchInstrumentExchange {
    val state: Observable<SearchInstrumentState>
    val instrumentListState: Observable<List<SearchInstrumentItemState>>
    val searchToolbarExchange: SearchToolbarExchange

    fun onInstrumentClicked(item: SearchInstrumentItemState)
    fun onInstrumentChecked(item: SearchInstrumentItemState, isChecked: Boolean)
}
