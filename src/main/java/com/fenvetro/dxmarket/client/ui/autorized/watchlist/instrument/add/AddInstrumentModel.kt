/*
 * Declares a pending-selection contract for adding instruments: items are added or removed one at
 * a time, then committed together through applyChanges.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentItemState

import io.reactivex.Completable
import io.reactivex.Observable

internal interface AddInstrumentModel {

    fun addInstrument(instrument: SearchInstrumentItemState)

    fun removeInstrument(instrument: SearchInstrumentItemState)

    fun applyChanges(): Completable

    val addInstrumentEvent: Observable<SearchInstrumentItemState>
}
