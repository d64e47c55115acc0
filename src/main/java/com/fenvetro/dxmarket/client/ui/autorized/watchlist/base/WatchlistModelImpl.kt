/*
 * Exposes the account's watchlists as reactive streams and applies instrument edits to them. The
 * selected watchlist follows the active entry of the aggregated watchlists model, while the
 * name-based overloads resolve a watchlist by name instead. Every add, remove or edit takes one
 * snapshot of the current symbols, builds a modified copy and passes it to
 * updateAccountPrivateWatchlist. A successful update then resubscribes the mini chart with the
 * result the server returns.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

import android.util.Log

import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelObservables
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistWithInstrumentSymbolsDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistWithInstrumentsDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.toDescriptionData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Each overload without a name targets the active watchlist, and each overload with a name targets
 * the watchlist resolved by that name.
 */
class WatchlistModelImpl(
        private val actions: WatchlistModelActions,
        private val observables: WatchlistModelObservables,
        private val allWatchlistModel: AllWatchlistsModel) : WatchlistModel {
    /**
     * Provides selected watchlist
     */
    private val selectedWatchlist: Observable<WatchlistWithInstrumentSymbolsDescriptionData> by lazy {
        // Empty lists are skipped, and the first entry flagged active becomes the selection.
        // switchMap drops the watchlist subscription of the previous selection whenever the active
        // entry changes. replay(1).autoConnect() shares one upstream among all collectors and
        // gives late subscribers the latest symbols at once.
        allWatchlistModel.watchlists
                .filter(List<WatchlistScreenData>::isNotEmpty)
                .map { watchlists -> watchlists.first { it.isActive }.toDescriptionData() }
                .switchMap { watchlist ->
                    observables.subscribeToWatchlist(watchlist)
                            .andThen(observables.watchlistWithInstrumentsDescription()
                                    .map(WatchlistWithInstrumentsDescriptionData::watchlistWithInstrumentSymbolsData))
                }.replay(1)
                .autoConnect()
    }

    /**
     * Each call builds its own replayed chain, so two calls with the same name do not share a
     * subscription. flatMap keeps every inner stream, unlike the switchMap used for the selected
     * watchlist.
     */
    private fun watchlistInstrumentsDescription(watchlistName: String): Observable<WatchlistWithInstrumentsDescriptionData> =
            observables.getWatchlistIdForCurrentAccount(watchlistName)
                    .flatMap { description ->
                        observables.subscribeToWatchlist(description)
                                .andThen(observables.watchlistWithInstrumentsDescription())
                    }
                    .replay(1)
                    .autoConnect()

    /**
     * The list emits the symbols of the selected watchlist again each time that watchlist or its
     * contents change.
     */
    override val subscription: Observable<List<String>> by lazy {
        selectedWatchlist
                .map { it.instrumentSymbols }
    }

    /**
     * Returns the full instrument data for the named watchlist rather than just its symbols.
     */
    override fun subscriptionInstruments(watchlistName: String): Observable<List<InstrumentData>> =
            watchlistInstrumentsDescription(watchlistName)
                    .map { it.instruments }

    /**
     * Activates observables required for fetching watchlist data
     */
    override fun onPostLogin(): Completable =
            subscription
                    .flatMapCompletable { watchlist ->
                        observables.subscribeToWatchlistMiniChart(watchlist)
                                .doOnComplete { Log.d(TAG, "Subscription changed: $watchlist") }
                    }

    /**
     * Adds instruments to the selected watchlist
     */
    override fun addInstruments(instruments: List<String>): Completable {
        Log.d(TAG, "Adding instruments: $instruments")
        // take(1) uses only the current snapshot, so later emissions cannot trigger a second
        // update. Without it, the update would run again each time the watchlist changed.
        return selectedWatchlist.take(1)
                .flatMapCompletable { currentWatchlist ->
                    val content = prepareAddInstrumentsContent(currentWatchlist, instruments)
                    updateAccountPrivateWatchlist(content)
                            .doOnComplete { Log.d(TAG, "Added instruments: $instruments") }
                }
    }

    /**
     * Adds instruments to the watchlist resolved by name, using only its first emission.
     */
    override fun addInstruments(watchlistName: String, instruments: List<String>): Completable {
        Log.d(TAG, "Adding instruments: $instruments")
        // Only the symbol part of the named watchlist description is used to build the update.
        return watchlistInstrumentsDescription(watchlistName).take(1)
                .flatMapCompletable { currentWatchlist ->
                    val content = prepareAddInstrumentsContent(currentWatchlist.watchlistWithInstrumentSymbolsData, instruments)
                    updateAccountPrivateWatchlist(content)
                            .doOnComplete { Log.d(TAG, "Added instruments: $instruments") }
                }
    }

    /**
     * Removes instruments from the selected watchlist
     */
    override fun removeInstruments(instruments: List<String>): Completable {
        // Removal, like addition, applies only to the first emitted state of the selected
        // watchlist.
        Log.d(TAG, "Removing instruments: $instruments")
        return selectedWatchlist.take(1)
                .flatMapCompletable { currentWatchlist ->
                    val content = prepareRemoveInstrumentsContent(currentWatchlist, instruments)
                    updateAccountPrivateWatchlist(content)
                            .doOnComplete { Log.d(TAG, "Removed instruments: $instruments") }
                }
    }

    override fun removeInstruments(watchlistName: String, instruments: List<String>): Completable {
        Log.d(TAG, "Removing instruments: $instruments")
        return watchlistInstrumentsDescription(watchlistName).take(1)
                .flatMapCompletable { currentWatchlist ->
                    val content = prepareRemoveInstrumentsContent(currentWatchlist.watchlistWithInstrumentSymbolsData, instruments)
                    updateAccountPrivateWatchlist(content)
                            .doOnComplete { Log.d(TAG, "Removed instruments: $instruments") }
                }
    }

    /**
     * The whole symbol list is replaced by modified, which can carry reordering, additions and
     * removals in one update.
     */
    override fun editInstruments(modified: List<String>): Completable {
        Log.d(TAG, "Editing instruments, modified list: $modified")
        return selectedWatchlist.take(1)
                .flatMapCompletable { currentWatchlist ->
                    val content = prepareEditInstrumentsContent(currentWatchlist, modified)
                    updateAccountPrivateWatchlist(content)
                            .doOnComplete { Log.d(TAG, "Edited instruments: $modified") }
                }
    }

    override fun editInstruments(watchlistName: String, modified: List<String>): Completable {
        Log.d(TAG, "Editing instruments, modified list: $modified")
        return watchlistInstrumentsDescription(watchlistName).take(1)
                .flatMapCompletable { currentWatchlist ->
                    val content = prepareEditInstrumentsContent(currentWatchlist.watchlistWithInstrumentSymbolsData, modified)
                    updateAccountPrivateWatchlist(content)
                            .doOnComplete { Log.d(TAG, "Edited instruments: $modified") }
                }
    }

    /**
     * Sends the new content to the server. On success, the mini chart subscribes to the watchlist
     * data the server returns, not to the content that was sent. A failure result turns into an
     * error of the returned Completable.
     */
    private fun updateAccountPrivateWatchlist(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData): Completable =
            actions.updateWatchlist(instrumentsDescription).flatMapCompletable {
                when (it) {
                    is ActionResult.Success -> observables.subscribeToWatchlistMiniChart(it.data)
                    is ActionResult.Failure -> Completable.error(it.exception)
                }
            }

    /**
     * Builds a copy that keeps the other fields of the original description. Only the symbol list
     * is replaced.
     */
    private fun prepareEditInstrumentsContent(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData,
                                              modified: List<String>) =
            instrumentsDescription.copy().apply {
                // A new list is assigned, so the snapshot still held by the replayed stream keeps
                // its old symbols.
                instrumentSymbols = ArrayList(modified)
            }

    /**
     * Appends the new symbols after the existing ones and does not drop duplicates. For example,
     * [A, B] plus [B, C] gives [A, B, B, C].
     */
    private fun prepareAddInstrumentsContent(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData,
                                             insert: List<String>) =
            mutableListOf<String>().apply {
                addAll(instrumentsDescription.instrumentSymbols)
                addAll(insert)
            }.let { updated ->
                instrumentsDescription.copy().apply {
                    instrumentSymbols = ArrayList(updated)
                }
            }

    /**
     * Works on a copy of the symbols, so the original description is left unchanged.
     */
    private fun prepareRemoveInstrumentsContent(instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData,
                                                 remove: List<String>) =
            mutableListOf<String>()
                .apply {
                    addAll(instrumentsDescription.instrumentSymbols)
                    // removeAll deletes every occurrence of each listed symbol. For example, [A,
                    // B, A] minus [A] gives [B]. Symbols that are not in the list are ignored.
                    removeAll(remove)
                }.let { updated ->
                    instrumentsDescription.copy().apply {
                        instrumentSymbols = ArrayList(updated)
                    }
                }

    private companion object {
        /**
         * Log tag used by every debug message in this class.
         */
        const val TAG = "DXM-WATCHLIST_MODEL"
    }
}
