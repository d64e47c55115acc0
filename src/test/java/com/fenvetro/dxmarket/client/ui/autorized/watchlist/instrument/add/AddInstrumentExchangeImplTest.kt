/*
 * Wires AddInstrumentExchangeImpl with a real search model and add model over fakes. The fake
 * search answers any query with two instruments, and the fake watchlist already holds one of them.
 * The test checks that only the instrument missing from the watchlist can be checked. A checked
 * item is then sent to addInstruments when applyChanges is subscribed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import com.fenvetro.dxmarket.client.transport.base.DataState
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchData
import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchObservables
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Adding an instrument to a watchlist, on the exchange the add-instrument screen is given: a
 * search offers the instruments not yet in the watchlist, and the checked ones are added on apply.
 */
class AddInstrumentExchangeImplTest {

    /**
     * One entry per addInstruments call, each the list passed in that call.
     */
    private val added = mutableListOf<List<String>>()
    /**
     * Created without a value, so nothing is emitted until a query is made; late subscribers get
     * the last result.
     */
    private val results = BehaviorSubject.create<DataState<List<InstrumentSearchData>>>()

    private val search = object : InstrumentSearchObservables {
        // The query text is ignored: every query yields EURUSD and EURGBP.
        override fun updateSearchQuery(query: String) =
            results.onNext(DataState.Loaded(listOf(InstrumentSearchData("EURUSD", "EUR/USD", ""), InstrumentSearchData("EURGBP", "EUR/GBP", ""))))
        override val instrumentSearchData: Observable<DataState<List<InstrumentSearchData>>> = results
    }

    private val model = object : WatchlistModel {
        // fromAction records the list only when the Completable is subscribed, not when
        // addInstruments is called.
        override fun addInstruments(instruments: List<String>) = Completable.fromAction { added += instruments }
        // The overloads below return Completables or Observables that never finish, so a call to
        // one of them from applyChanges would keep it from completing.
        override fun addInstruments(watchlistName: String, instruments: List<String>): Completable = Completable.never()
        override fun editInstruments(modified: List<String>): Completable = Completable.never()
        override fun editInstruments(watchlistName: String, modified: List<String>): Completable = Completable.never()
        override fun removeInstruments(instruments: List<String>): Completable = Completable.never()
        override fun removeInstruments(watchlistName: String, instruments: List<String>): Completable = Completable.never()
        override fun subscriptionInstruments(watchlistName: String): Observable<List<InstrumentData>> = Observable.never()
        // The watchlist already contains EURUSD, which is why that search result must not be
        // checkable.
        override val subscription: Observable<List<String>> = Observable.just(listOf("EURUSD"))
        override fun onPostLogin(): Completable = Completable.never()
    }

    @Test
    fun `a search offers what the watchlist lacks, and the checked instrument is added on apply`() {
        // Wired as the watchlist scope wires it.
        val exchange = AddInstrumentExchangeImpl(model.subscription, SearchInstrumentModelImpl(search), AddInstrumentModelImpl(model))
        // The TestObserver records every emitted list, so the one after the search can be taken as
        // the last value.
        val items = exchange.instrumentListState.test()

        exchange.searchToolbarExchange.search("EUR")
        // The last emission is the state built from the search result.
        val offered = items.values().last()
        // Expected: EURUSD is already subscribed and cannot be checked, while EURGBP is missing
        // and can.
        assertEquals(listOf("EURUSD" to false, "EURGBP" to true), offered.map { it.instrumentSymbol to it.canCheckInstrument })

        // offered[1] is EURGBP, the only checkable item.
        exchange.onInstrumentChecked(offered[1], true)
        exchange.applyChanges().test().assertComplete()
        // A single call carrying only EURGBP; the already-held EURUSD is not re-added.
        assertEquals(listOf(listOf("EURGBP")), added)
    }
}
