/*
 * Search source for the screen: search submits a query, and state emits the resulting phase, each
 * phase carrying the query it belongs to.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchData
import io.reactivex.Observable

internal interface SearchInstrumentModel {

    val state: Observable<State>

    fun search(query: String)

    sealed class State(open val query: String) {
        object EmptyQuery : State("")
        class Searching(query: String) : State(query)
        class NoMatches(query: String) : State(query)
        data class HasResult(override val query: String, val instruments: List<InstrumentSearchData>) : State(query)
    }
}
