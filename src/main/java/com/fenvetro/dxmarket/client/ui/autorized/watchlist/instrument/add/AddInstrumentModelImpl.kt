/*
 * Collects checked instruments in a pending list and announces each addition on a stream.
 * applyChanges snapshots and empties the list, then sends the symbols to the watchlist model.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentItemState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Adds the checked instruments to the named watchlist, or to the selected one when no name is given.
 */
internal class AddInstrumentModelImpl(
    private val watchlistModel: WatchlistModel,
    private val watchlistName: String? = null
) : AddInstrumentModel {

    /**
     * Duplicates stay in the list, and each remove call drops only one equal element.
     */
    private val addInstruments: ArrayList<SearchInstrumentItemState> = ArrayList()

    private val _addInstrumentEvent: Subject<SearchInstrumentItemState> = PublishSubject.create()
    /**
     * hide() keeps callers from pushing items. The stream emits only on add, and only to current
     * subscribers.
     */
    override val addInstrumentEvent: Observable<SearchInstrumentItemState> = _addInstrumentEvent.hide()

    override fun addInstrument(instrument: SearchInstrumentItemState) {
        _addInstrumentEvent.onNext(instrument)
        addInstruments.add(instrument)
    }

    override fun removeInstrument(instrument: SearchInstrumentItemState) {
        addInstruments.remove(instrument)
    }

    override fun applyChanges(): Completable {
        // The list is copied and cleared at call time. For example, checking A and B and then
        // unchecking A commits only B's symbol, and a second call completes without sending
        // anything.
        val instruments = ArrayList(addInstruments)
        addInstruments.clear()
        return if (instruments.isEmpty()) {
            Completable.complete()
        } else {
            val symbols = instruments.map { it.instrumentSymbol }
            watchlistName?.let { watchlistModel.addInstruments(it, symbols) } ?: watchlistModel.addInstruments(symbols)
        }
    }
}
