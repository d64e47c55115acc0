/*
 * Extends the shared instrument search exchange with a stream of instrument item states and an
 * applyChanges step that returns a Completable.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentItemState

import io.reactivex.Completable
import io.reactivex.Observable

internal interface AddInstrumentExchange : SearchInstrumentExchange {

    val addInstrumentEvent: Observable<SearchInstrumentItemState>

    fun applyChanges(): Completable
}
