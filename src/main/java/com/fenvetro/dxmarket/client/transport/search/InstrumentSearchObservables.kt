/*
 * Contract for instrument search: callers send a query through updateSearchQuery and observe the
 * resulting instrument list, wrapped in DataState, through instrumentSearchData.
 */
package com.fenvetro.dxmarket.client.transport.search

import com.fenvetro.dxmarket.client.transport.base.DataState

import io.reactivex.Observable

interface InstrumentSearchObservables {

    fun updateSearchQuery(query: String)

    val instrumentSearchData: Observable<DataState<List<InstrumentSearchData>>>

    fun toHas(): HasSearchObservables = object : HasSearchObservables {
        override val searchObservables = this@InstrumentSearchObservables
    }
}
