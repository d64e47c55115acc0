/*
 * Turns instrument search results into list items and UI states for a search screen. The search
 * model state is combined with the watchlist symbol stream, so each result is marked against the
 * current watchlist. The list is rebuilt whenever either stream emits. Toolbar queries go to the
 * model's search, and item clicks and checks go straight to the constructor callbacks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchData as InstrumentData
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentItemState as InstrumentSearchItem
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModel.State as SearchState
import com.fenvetro.dxmarket.client.ui.generic.toolbar.DefaultSearchToolbarExchange
import io.reactivex.Observable
import com.fenvetro.dxmarket.client.ui.generic.toolbar.SearchToolbarExchange

internal abstract class BaseSearchInstrumentExchange(
    watchListContent: Observable<List<String>>,
    private val searchInstrumentModel: SearchInstrumentModel,
    private val selectable: Boolean,
    private val onInstrumentStateClicked: (InstrumentSearchItem) -> Unit,
    private val onInstrumentStateChecked: (InstrumentSearchItem, Boolean) -> Unit
) : SearchInstrumentExchange {

    /**
     * combineLatest emits nothing until both streams have emitted at least once. States without
     * results produce an empty list rather than keeping the old items.
     */
    override val instrumentListState: Observable<List<InstrumentSearchItem>> =
        Observable.combineLatest(searchInstrumentModel.state, watchListContent) { response, watchlistContent ->
            when (response) {
                is SearchState.HasResult -> response
                    .instruments
                    .asSequence()
                    .map { createInstrumentItem(response.query, it, watchlistContent) }
                    .toList()

                is SearchState.NoMatches,
                is SearchState.Searching,
                SearchState.EmptyQuery -> emptyList()
            }
        }

    override val searchToolbarExchange: SearchToolbarExchange =
        DefaultSearchToolbarExchange(::search)

    /**
     * Derived from the same model stream as the list, mapping each model state to its matching
     * screen state.
     */
    override val state: Observable<SearchInstrumentState> =
        searchInstrumentModel.state.map { it.toStateItem() }

    override fun onInstrumentClicked(item: InstrumentSearchItem) {
        this.onInstrumentStateClicked(item)
    }

    override fun onInstrumentChecked(item: InstrumentSearchItem, isChecked: Boolean) {
        this.onInstrumentStateChecked(item, isChecked)
    }

    private fun SearchState.toStateItem() = when(this) {
        is SearchState.Searching -> SearchInstrumentState.Searching
        is SearchState.NoMatches -> SearchInstrumentState.NoMatches
        is SearchState.HasResult -> SearchInstrumentState.HasResult
        SearchState.EmptyQuery -> SearchInstrumentState.EmptyQuery
    }

    private fun search(s: String) {
        this.searchInstrumentModel.search(s)
    }

    private fun createInstrumentItem(
        query: String,
        instrument: InstrumentData,
        watchlistContent: List<String>
    ): InstrumentSearchItem {
        // Matches by exact instrument symbol, so an empty watchlist leaves every item unstarred.
        val inWatchlist = watchlistContent.any { instrument.symbol == it }
        // An item can be checked only when the exchange is selectable and the symbol is not yet in
        // the watchlist; for example, a watchlisted symbol is starred but cannot be checked.
        return InstrumentSearchItem(
            instrumentSymbol = instrument.symbol,
            instrumentName = instrument.name,
            instrumentDescription = instrument.description,
            highlightParts = query,
            alreadyInList = inWatchlist,
            canCheckInstrument = this.selectable && !inWatchlist
        )
    }
}
