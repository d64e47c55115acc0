/*
 * Drives the edit-watchlist scope, the edit exchange in create mode, and the create screen's
 * presenter over fakes that log each write into one list. The fake watchlist holds EURUSD, GBPUSD
 * and USDJPY in that order. The fake actions log renames and updates with the watchlist id, and
 * the fake search always offers USDCHF. Each test subscribes to the instruments stream before
 * acting, so the three instruments are loaded. The test then compares the logged writes, in call
 * order, with the expected ones.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import app.ui.WatchlistPresenter
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import com.fenvetro.dxmarket.client.transport.base.DataState
import com.fenvetro.dxmarket.client.transport.search.HasSearchObservables
import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchData
import com.fenvetro.dxmarket.client.transport.search.InstrumentSearchObservables
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistWithInstrumentSymbolsDescriptionData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.RenameToolbarExchange
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Creating and editing a watchlist: the screen keeps the edits and stores them on applyChanges;
 * the create screen's presenter stores the list kept at each check.
 */
class EditWatchlistFlowScopeTest {

    /**
     * Log of every write the fakes receive, one string per call, in the order the calls ran.
     */
    private val stored = mutableListOf<String>()

    /**
     * Uses the symbol for each text field of the instrument; only the symbol matters to these
     * tests.
     */
    private fun instrument(symbol: String) =
        InstrumentData(symbol, symbol, 5, symbol, false, true, InstrumentType.values().first())

    /**
     * Only the name-taking editInstruments and addInstruments overloads log anything. The rest
     * never complete, so a call to them would show up as a missing log entry or a save that does
     * not complete.
     */
    private val model = object : WatchlistModel {
        override fun subscriptionInstruments(watchlistName: String): Observable<List<InstrumentData>> =
            Observable.just(listOf(instrument("EURUSD"), instrument("GBPUSD"), instrument("USDJPY")))
        override fun editInstruments(watchlistName: String, modified: List<String>) =
            Completable.fromAction { stored += "edit $watchlistName $modified" }
        override fun addInstruments(instruments: List<String>): Completable = Completable.never()
        override fun addInstruments(watchlistName: String, instruments: List<String>) =
            Completable.fromAction { stored += "add $watchlistName $instruments" }
        override fun editInstruments(modified: List<String>): Completable = Completable.never()
        override fun removeInstruments(instruments: List<String>): Completable = Completable.never()
        override fun removeInstruments(watchlistName: String, instruments: List<String>): Completable = Completable.never()
        override val subscription: Observable<List<String>> = Observable.never()
        override fun onPostLogin(): Completable = Completable.never()
    }

    /**
     * The answer updateWatchlist gives. It starts as Success, and one test switches it to Failure
     * to make the save fail.
     */
    private var updateResult: ActionResult<List<String>> = ActionResult.Success(emptyList())

    private val actions = object : WatchlistModelActions {
        // Logs the id and new name, then answers Success with a copy carrying the new name.
        override fun renameWatchlist(watchlist: WatchlistDescriptionData, newWatchlistName: String) =
            Single.fromCallable<ActionResult<WatchlistDescriptionData>> {
                stored += "rename ${watchlist.id} $newWatchlistName"
                ActionResult.Success(watchlist.copy(name = newWatchlistName))
            }
        // Logs the id and the symbols sent, then answers whatever updateResult holds when the
        // Single is subscribed.
        override fun updateWatchlist(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData) =
            Single.fromCallable {
                stored += "update ${instrumentsDescription.watchlistDescriptionData.id} ${instrumentsDescription.instrumentSymbols}"
                updateResult
            }
        // Create, delete and copy never emit, so none of them is expected to be reached.
        override fun createWatchlist(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData) =
            Single.never<ActionResult<WatchlistDescriptionData>>()
        override fun deleteWatchlist(watchlist: WatchlistDescriptionData) = Single.never<ActionResult<WatchlistDescriptionData>>()
        override fun copyWatchlist(watchlistId: Int) = Single.never<ActionResult<WatchlistDescriptionData>>()
    }

    private val search = object : InstrumentSearchObservables {
        // The query is ignored; the data is always one Loaded result holding USDCHF.
        override fun updateSearchQuery(query: String) = Unit
        override val instrumentSearchData: Observable<DataState<List<InstrumentSearchData>>> =
            Observable.just(DataState.Loaded(listOf(InstrumentSearchData("USDCHF", "USD/CHF", ""))))
    }

    /**
     * Builds the scope for the private watchlist "Majors" with id 7. Edit and add calls are
     * expected to carry this name.
     */
    private fun editScope() = EditWatchlistFlowScope(
        EditWatchlistFlowScope.InitialData(
            object : HasWatchlistModel { override val watchlistModel = model },
            object : HasSearchObservables { override val searchObservables = search },
            object : HasWatchlistModelActions { override val watchlistModelActions = actions },
        ),
        WatchlistScreenData("Majors", false, WatchlistType.PRIVATE, 7)
    )

    @Test
    fun `an edit stores the instruments in their new order, without the ones checked for removal`() {
        val exchange = editScope().editWatchlistExchange
        // Subscribing loads the three instruments, so the move and check below act on them.
        exchange.instruments.test()

        // Moving index 0 to 2 turns EURUSD, GBPUSD, USDJPY into GBPUSD, USDJPY, EURUSD.
        exchange.onItemMoved(0, 2)
        // Index 0 is now GBPUSD, so it is left out, leaving USDJPY, EURUSD as the expected edit.
        exchange.onItemChecked(0, true)
        exchange.applyChanges().test().assertComplete()

        // Exactly one write, and it happens only on applyChanges: the move and check alone store
        // nothing.
        assertEquals(listOf("edit Majors [USDJPY, EURUSD]"), stored)
    }

    @Test
    fun `instruments added while editing go to the watchlist edited, not the selected one`() {
        // The search exchange from the same scope, so its adds must be tied to Majors.
        val exchange = editScope().searchExchange
        val offered = exchange.instrumentListState.test()
        exchange.searchToolbarExchange.search("USD")

        // single fails unless exactly one instrument is offered; here it is USDCHF.
        exchange.onInstrumentChecked(offered.values().last().single(), true)
        exchange.applyChanges().test().assertComplete()

        // The add carries the scope's watchlist name rather than using the name-less overload,
        // which never completes.
        assertEquals(listOf("add Majors [USDCHF]"), stored)
    }

    @Test
    fun `a new watchlist takes the name typed, then its instruments, and a refused update fails the save`() {
        // A new watchlist with an empty name and id 9.
        val created = WatchlistScreenData("", false, WatchlistType.PRIVATE, 9)
        // The exchange is built directly in create mode, not through the scope.
        val exchange = EditWatchlistExchangeImpl(model, EditMode.Create(created), {}, actions)
        exchange.instruments.test()
        (exchange.toolbarExchagne as RenameToolbarExchange).newName = "Tech"

        // The save renames first and then updates with all three instruments in their loaded
        // order, both under id 9.
        exchange.applyChanges().test().assertComplete()
        assertEquals(listOf("rename 9 Tech", "update 9 [EURUSD, GBPUSD, USDJPY]"), stored)

        // The update now answers Failure, so the next save must fail with that exception's
        // message.
        updateResult = ActionResult.Failure(IllegalStateException("refused"))
        exchange.applyChanges().test().assertErrorMessage("refused")
    }

    @Test
    fun `a check on the create screen stores the instruments kept, whatever the name field holds`() {
        // A new watchlist already named "Watchlist 1", with id 9.
        val created = WatchlistScreenData("Watchlist 1", false, WatchlistType.PRIVATE, 9)
        // A dynamic proxy for NotificationSender on which every call does nothing and returns
        // null.
        val notifier = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationSender::class.java)) { _, _, _ -> null } as NotificationSender
        val presenter = WatchlistPresenter(model, created, notifier, {}, actions)
        // Loads the three instruments into the view model before the check.
        presenter.viewModel.instruments.test()
        // Clears the name field; the test expects the check below to be stored anyway.
        presenter.store.updateName("")

        // Checking index 0 removes EURUSD, and the presenter stores the result at once, without an
        // apply step.
        presenter.viewModel.onItemChecked(0, true)

        // Only the update is logged: no rename happens, and the kept instruments are GBPUSD,
        // USDJPY under id 9.
        assertEquals(listOf("update 9 [GBPUSD, USDJPY]"), stored)
    }
}
