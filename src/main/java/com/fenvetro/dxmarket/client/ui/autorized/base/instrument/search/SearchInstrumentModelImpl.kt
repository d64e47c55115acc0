/*
 * Turns the latest query into a stream of search phases by switching, per query, to the search
 * data source. An empty query goes straight to EmptyQuery without touching that source. Any other
 * query maps the source's data state to Searching, NoMatches or HasResult.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import com.fenvetro.dxmarket.client.transport.base.DataState
import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchData
import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchObservables
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class SearchInstrumentModelImpl(
    private val searchObservables: InstrumentSearchObservables
) : SearchInstrumentModel {

    /**
     * It starts empty, so a new subscriber to state gets EmptyQuery at once.
     */
    private val searchQuery = BehaviorSubject.createDefault("")
    /**
     * switchMap disposes the previous query's inner stream, so no phase tagged with an old query
     * is emitted after a new query arrives.
     */
    override val state: Observable<SearchInstrumentModel.State> = searchQuery
        .switchMap { query ->
            when {
                query.isNotEmpty() -> searchObservables
                    .instrumentSearchData
                    .map { dataState: DataState<List<InstrumentSearchData>> ->
                        when (dataState) {
                            is DataState.NotReceived -> {
                                SearchInstrumentModel.State.Searching(query)
                            }
                            is DataState.Loaded -> {
                                if (dataState.data.isEmpty()) {
                                    SearchInstrumentModel.State.NoMatches(query)
                                } else {
                                    SearchInstrumentModel.State.HasResult(query, dataState.data)
                                }
                            }
                        }
                    }
                else -> Observable.just(SearchInstrumentModel.State.EmptyQuery)
            }
        }

    override fun search(query: String) {
        // The source gets the query before it is emitted here, so switchMap subscribes anew only
        // after the source has it.
        searchObservables.updateSearchQuery(query)
        searchQuery.onNext(query)
    }
}
