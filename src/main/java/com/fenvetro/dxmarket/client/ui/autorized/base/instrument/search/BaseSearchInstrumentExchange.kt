package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchView.SearchState
import common.DefaultSearchToolbarExchange
import common.InstrumentData
import common.InstrumentSearchItem
import io.reactivex.Observable
import common.SearchInstrumentExchange
import common.SearchToolbarExchange

abstract class BaseSearchInstrumentExchange(
    watchListContent: Observable<List<String>>,
    private val searchInstrumentModel: InstrumentSearchView,
    private val selectable: Boolean,
    private val onInstrumentStateClicked: (InstrumentSearchItem) -> Unit,
    private val onInstrumentStateChecked: (InstrumentSearchItem, Boolean) -> Unit
) : SearchInstrumentExchange {

    /**
     * Emits only after both the search state and the watchlist have emitted once, then again
     * whenever either changes, so starred flags follow watchlist edits without a new search.
     */
    override val combinedInstruments: Observable<List<InstrumentSearchItem>> =
        Observable.combineLatest(searchInstrumentModel.state, watchListContent) { response, watchlistContent ->
            when (response) {
                is SearchState.HasResultState -> response
                    .instruments
                    .asSequence()
                    .map { createInstrumentItem(response.query, it, watchlistContent) }
                    .toList()

                is SearchState.NoResultState,
                is SearchState.LoadingState,
                SearchState.EmptyState -> emptyList()
            }
        }

    override val searchToolbarExchange: SearchToolbarExchange =
        DefaultSearchToolbarExchange(::search)

    override val state: Observable<SearchUiState> =
        searchInstrumentModel.state.map { it.toStateItem() }

    override fun onInstrumentClicked(item: InstrumentSearchItem) {
        this.onInstrumentStateClicked(item)
    }

    override fun onInstrumentChecked(item: InstrumentSearchItem, isChecked: Boolean) {
        this.onInstrumentStateChecked(item, isChecked)
    }

    /**
     * The mapping is exhaustive over SearchState, so a new state breaks compilation here until it
     * is mapped.
     */
    private fun SearchState.toStateItem() = when(this) {
        is SearchState.LoadingState -> SearchUiState.ResetState
        is SearchState.NoResultState -> SearchUiState.ClosedState
        is SearchState.HasResultState -> SearchUiState.OpenState
        SearchState.EmptyState -> SearchUiState.IdleState
    }

    private fun search(s: String) {
        this.searchInstrumentModel.search(s)
    }

    private fun createInstrumentItem(
        query: String,
        instrument: InstrumentData,
        watchlistContent: List<String>
    ): InstrumentSearchItem {
        // Matches by exact instrument id, so an empty watchlist leaves every item unstarred.
        val inWatchlist = watchlistContent.any { instrument.id == it }
        return InstrumentSearchItem(
            id = instrument.id,
            name = instrument.name,
            status = instrument.status,
            searchQuery = query,
            starred = inWatchlist,
            selectable = this.selectable && !inWatchlist
        )
    }
}
