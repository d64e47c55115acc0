package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistWithInstruments
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import app.ui.PagerController
import app.ui.PrivateWatchlistsModel
import app.ui.StateWrapper
import app.ui.WatchlistActions
import app.ui.WatchlistDataSource
import app.ui.WatchlistInfo
import app.ui.WatchlistSnapshot
import app.ui.WatchlistSortingController
import app.ui.toWatchlistScreenData
import app.ui.Completable
import io.reactivex.Observable
import app.ui.Single
import io.reactivex.functions.BiFunction

class PrivateWatchlistsModelImpl(
    private val allWatchlistsModel: PagerController,
    private val watchListsPreferences: WatchlistSortingController,
    private val actions: WatchlistActions,
    private val watchlistModelObservables: WatchlistDataSource
) : PrivateWatchlistsModel {

    override fun getState(): Observable<StateWrapper> = state

    /**
     * Private watchlists combined with the user's preferences about their order in the UI.
     */
    private val state: Observable<StateWrapper> = Observable.combineLatest(
        watchlistsObservable(allWatchlistsModel),
        prefsObservable(watchListsPreferences),
        BiFunction<List<WatchlistScreenData>, List<WatchlistSortingDescriptor>, List<WatchlistScreenData>> { watchlist, prefs ->
            watchlist.sortByPrefs(prefs = prefs)
        }
    ).map { it.toStateWrapper() }

    private fun watchlistsObservable(model: PagerController): Observable<List<WatchlistScreenData>> =
        model.secondary.map { watchlist -> watchlist.filterPrivate() }

    private fun prefsObservable(preferences: WatchlistSortingController): Observable<List<WatchlistSortingDescriptor>> =
        preferences.getDescriptorsFlow()

    private fun List<WatchlistScreenData>.filterPrivate(): List<WatchlistScreenData> =
        filter { it.type == WatchlistType.PRIVATE }

    private fun List<WatchlistScreenData>.sortByPrefs(prefs: List<WatchlistSortingDescriptor>): List<WatchlistScreenData> {
        // A duplicate descriptor id keeps the last sortPosition seen.
        val prefOrder = prefs.associate { descriptor -> descriptor.id to descriptor.sortPosition }
        // Watchlists with no descriptor map to null, and sortedBy puts null keys first; the sort
        // is stable, so equal positions keep the order secondary gave.
        return sortedBy { prefOrder[it.id] }
    }

    private fun List<WatchlistScreenData>.toStateWrapper(): StateWrapper = (StateWrapper(this))

    override fun setSortingDescriptors(data: ListOfWatchlistSortingDescriptors) {
        watchListsPreferences.sortingDescriptors = data
    }

    override fun renameWatchlist(watchlist: WatchlistScreenData, newName: String): Completable =
        actions.renameWatchlist(watchlist.toWatchlistInfo(), newName).flatMapCompletable { it.toCompletable() }

    /**
     * An active watchlist first hands the selection to the first private watchlist, else the first
     * public one, before the delete is requested; with neither, the selection is left as is.
     */
    override fun deleteWatchlist(watchlist: WatchlistScreenData): Completable {
        if (watchlist.isActive) {
            // Blocks the calling thread until secondary emits, so this must not run where
            // secondary has not yet emitted; it is read twice, and each read takes the first
            // emission.
            val firstPrivate = allWatchlistsModel.secondary.blockingFirst().firstOrNull { it.type == WatchlistType.PRIVATE }
            val firstPublic = allWatchlistsModel.secondary.blockingFirst().firstOrNull { it.type == WatchlistType.PUBLIC }
            when {
                firstPrivate != null -> select(firstPrivate)
                firstPublic != null -> select(firstPublic)
                else -> Unit
            }
        }
        return actions.deleteWatchlist(watchlist.toWatchlistInfo()).flatMapCompletable { it.toCompletable() }
    }

    /**
     * The updated watchlist comes back as screen data; a Failure becomes an error of the returned
     * Single.
     */
    override fun updateInstruments(watchlist: WatchlistWithInstruments): Single<WatchlistScreenData> {
        return actions.updateWatchlist(watchlist.toInstrumentsData()).flatMap { it.toResultSingle() }
    }

    /**
     * The third field is always true for watchlists passed from here.
     */
    private fun WatchlistScreenData.toWatchlistInfo() = WatchlistInfo(
        id,
        name,
        true,
        isActive
    )

    private fun WatchlistWithInstruments.toInstrumentsData() = WatchlistSnapshot(watchlist.toWatchlistInfo(), instruments)

    /**
     * Success completes whatever its value; Failure turns into an error carrying the same
     * throwable.
     */
    private fun ActionResult<*>.toCompletable(): Completable {
        return when (this) {
            is ActionResult.Success -> Completable.complete()
            is ActionResult.Failure -> Completable.error(error)
        }
    }

    private fun ActionResult<WatchlistInfo>.toResultSingle(): Single<WatchlistScreenData> {
        return when (this) {
            is ActionResult.Failure -> Single.error(error)
            is ActionResult.Success -> Single.just(value.toWatchlistScreenData())
        }
    }

    override fun select(watchlist: WatchlistScreenData) = allWatchlistsModel.select(watchlist.id)

    override fun getScreenData(index: Int): Single<WatchlistScreenData> =
        actions.getWatchlist(index).map { it.unwrapScreenData() }

    /**
     * A Failure is thrown inside map, so it reaches subscribers as an error of the returned
     * Single.
     */
    private fun ActionResult<WatchlistInfo>.unwrapScreenData(): WatchlistScreenData =
        when (this) {
            is ActionResult.Failure -> throw error
            is ActionResult.Success -> value.toWatchlistScreenData()
        }
}
