/*
 * Publishes the user's private watchlists as an observable state and forwards watchlist edits to
 * the transport layer. The state stream filters the aggregate model's watchlists down to PRIVATE
 * ones. It then re-sorts them whenever either that list or the private sorting preferences emit.
 * Rename, delete, create, update and duplicate each turn the returned ActionResult into a
 * Completable or Single, so a Failure reaches the caller as an error. Delete may first move the
 * active selection through the aggregate model before it asks for removal.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistWithInstruments
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import com.fenvetro.dxmarket.client.preferences.WatchListsPreferences as WatchlistSortingController
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistDescriptionData as WatchlistInfo
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions as WatchlistActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelObservables as WatchlistDataSource
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistWithInstrumentSymbolsDescriptionData as WatchlistSnapshot
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsModel as PagerController
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistState as StateWrapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PrivateWatchlistsModelImpl(
    private val allWatchlistsModel: PagerController,
    private val watchlistsPreferences: WatchlistSortingController,
    private val watchlistController: WatchlistActions,
    private val watchlistService: WatchlistDataSource
) : PrivateWatchlistsModel {

    /**
     * The same Observable instance is returned on every call; through combineLatest it emits
     * nothing until both the watchlist source and the preference source have emitted at least
     * once.
     */
    override fun getState(): Observable<StateWrapper> = state

    /**
     * Private watchlists combined with the user's preferences about their order in the UI.
     */
    private val state: Observable<StateWrapper> = Observable.combineLatest(
        watchlistsObservable(allWatchlistsModel),
        prefsObservable(watchlistsPreferences),
        BiFunction<List<WatchlistScreenData>, List<WatchlistSortingDescriptor>, List<WatchlistScreenData>> { watchlist, prefs ->
            watchlist.sortByPrefs(prefs = prefs)
        }
    ).map { it.toStateWrapper() }

    private fun watchlistsObservable(model: PagerController): Observable<List<WatchlistScreenData>> =
        model.watchlists.map { watchlist -> watchlist.filterPrivate() }

    private fun prefsObservable(preferences: WatchlistSortingController): Observable<List<WatchlistSortingDescriptor>> =
        preferences.privateWatchlistSortingObservable()

    private fun List<WatchlistScreenData>.filterPrivate(): List<WatchlistScreenData> =
        filter { it.type == WatchlistType.PRIVATE }

    private fun List<WatchlistScreenData>.sortByPrefs(prefs: List<WatchlistSortingDescriptor>): List<WatchlistScreenData> {
        // If two descriptors share an id, the later one's position wins, since associate keeps the
        // last value for a key.
        val prefOrder = prefs.associate { descriptor -> descriptor.id to descriptor.sortPosition }
        // Watchlists with no stored position get a null key, which sortedBy places before every
        // numbered one, keeping their relative order. For example, positions {7→1, 3→0} and ids
        // [7, 5, 3] give keys [1, null, 0] and the result [5, 3, 7].
        return sortedBy { prefOrder[it.id] }
    }

    private fun List<WatchlistScreenData>.toStateWrapper(): StateWrapper = (StateWrapper(this))

    override fun changeSortingOrder(data: ListOfWatchlistSortingDescriptors) {
        // Only the preference store is written here; any re-sort of the state comes through
        // whatever the preference observable emits next.
        watchlistsPreferences.setPrivateWatchlistSorting(data)
    }

    override fun rename(watchlist: WatchlistScreenData, newName: String): Completable =
        watchlistController.renameWatchlist(watchlist.toWatchlistInfo(), newName).flatMapCompletable { it.toCompletable() }

    /**
     * An active watchlist first hands the selection to the first other private watchlist, else the first
     * public one, before the delete is requested; with neither, the selection is left as is.
     */
    override fun delete(watchlist: WatchlistScreenData): Completable {
        if (watchlist.isActive) {
            // blockingFirst blocks the calling thread until the aggregate model emits, and it
            // subscribes afresh on each call. The deleted watchlist's own id is skipped so it
            // cannot be picked again.
            val firstPrivate = allWatchlistsModel.watchlists.blockingFirst().firstOrNull { it.type == WatchlistType.PRIVATE && it.id != watchlist.id }
            val firstPublic = allWatchlistsModel.watchlists.blockingFirst().firstOrNull { it.type == WatchlistType.PUBLIC }
            when {
                // The new selection is made right away, before the returned Completable is
                // subscribed. It stays in place whatever the delete request later returns.
                firstPrivate != null -> selectActive(firstPrivate)
                firstPublic != null -> selectActive(firstPublic)
                else -> Unit
            }
        }
        // The delete request is built from the same screen data whether or not the selection
        // moved.
        return watchlistController.deleteWatchlist(watchlist.toWatchlistInfo()).flatMapCompletable { it.toCompletable() }
    }

    override fun create(watchlist: WatchlistWithInstruments): Single<WatchlistScreenData> {
        // flatMap lets a Failure become an error Single, while a Success is converted into screen
        // data.
        return watchlistController.createWatchlist(watchlist.toInstrumentsData()).flatMap { it.toResultSingle() }
    }

    // The instrument list the server keeps is not needed here; a Failure becomes an error.
    override fun update(watchlist: WatchlistWithInstruments): Completable {
        return watchlistController.updateWatchlist(watchlist.toInstrumentsData()).flatMapCompletable { it.toCompletable() }
    }

    /**
     * The editable flag is always sent as true, which matches how the reverse mapping classifies
     * private watchlists.
     */
    private fun WatchlistScreenData.toWatchlistInfo() = WatchlistInfo(
        id,
        name,
        true,
        isActive
    )

    private fun WatchlistWithInstruments.toInstrumentsData() = WatchlistSnapshot(watchlist.toWatchlistInfo(), instruments)

    /**
     * The star projection lets any ActionResult payload be dropped; only the Success or Failure
     * case is used.
     */
    private fun ActionResult<*>.toCompletable(): Completable {
        return when (this) {
            is ActionResult.Success -> Completable.complete()
            is ActionResult.Failure -> Completable.error(exception)
        }
    }

    /**
     * A Failure is turned into an error Single rather than a thrown exception.
     */
    private fun ActionResult<WatchlistInfo>.toResultSingle(): Single<WatchlistScreenData> {
        return when (this) {
            is ActionResult.Failure -> Single.error(exception)
            is ActionResult.Success -> Single.just(data.toWatchlistScreenData())
        }
    }

    /**
     * Only the id is handed on; the aggregate model resolves which watchlist that is.
     */
    override fun selectActive(watchlist: WatchlistScreenData) = allWatchlistsModel.selectActive(watchlist.id)

    override fun duplicate(watchlistId: Int): Single<WatchlistScreenData> =
        watchlistController.copyWatchlist(watchlistId).map { it.unwrapScreenData() }

    private fun ActionResult<WatchlistInfo>.unwrapScreenData(): WatchlistScreenData =
        when (this) {
            is ActionResult.Failure -> throw exception
            is ActionResult.Success -> data.toWatchlistScreenData()
        }

    // Editable watchlists are the user's private ones.
    private fun WatchlistInfo.toWatchlistScreenData() =
        WatchlistScreenData(name, active, if (editable) WatchlistType.PRIVATE else WatchlistType.PUBLIC, id)
}
