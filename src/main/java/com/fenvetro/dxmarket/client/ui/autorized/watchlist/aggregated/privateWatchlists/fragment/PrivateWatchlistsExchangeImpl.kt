/*
 * Turns screen actions into calls on PrivateWatchlistsModel, logs analytics events for copy,
 * delete and rename, and reports outcomes as PrivateActionResult values on one shared subject.
 * Create and rename subscribe themselves and are fire-and-forget. Duplicate and delete return a
 * Completable that does nothing until the caller subscribes. Errors from these four are turned
 * into Failure results instead of reaching the caller. Reorder and activation go straight to the
 * model with no result.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.createEmpty
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PrivateWatchlistsExchangeImpl(
    private val privateWatchlistsModel: PrivateWatchlistsModel,
    private val openEdit: (EditMode) -> Unit
) : PrivateWatchlistsExchange {

    /**
     * A PublishSubject replays nothing, so a subscriber to actionResult sees only results sent
     * after it subscribed. hide() stops callers from casting back to the subject and pushing their
     * own results.
     */
    private val _actionResult = PublishSubject.create<PrivateActionResult>()
    override val actionResult: Observable<PrivateActionResult> = _actionResult.hide()

    override fun getStateObservable(): Observable<PrivateWatchlistState> {
        return privateWatchlistsModel.getState()
    }

    override fun onCreate() {
        // openEdit runs inside map, before onErrorReturn, so an exception it throws is also
        // reported as a Failure. The subscription handle is not kept.
        privateWatchlistsModel
            .create(createEmpty())
            .map { it ->
                openEdit(EditMode.Create(it))
            }
            .onErrorReturn {
                sendActionResult(PrivateActionResult.Failure(it))
            }
            .subscribe()
    }

    override fun onDuplicate(watchlist: WatchlistScreenData): Completable {
        // Logged as soon as onDuplicate is called, whether or not the returned Completable is ever
        // subscribed or succeeds.
        Analytics
            .MANAGER.logEvent(
                Events.Watchlist.Selector.Copy(
                    watchlist.name,
                    Events.Watchlist.Selector.WatchlistType.PRIVATE
                )
            )
        // Duplicated pairs the source watchlist with the copy the model returns. ignoreElement
        // then drops that value, so only completion reaches the caller.
        return privateWatchlistsModel.duplicate(watchlist.id)
            .map { newWatchlist ->
                sendActionResult(PrivateActionResult.Duplicated(watchlist, newWatchlist))
            }
            .ignoreElement()
            .onErrorComplete {
                sendActionResult(PrivateActionResult.Failure(it))
                // Returning true swallows every error, so the caller's Completable completes
                // normally once the Failure is sent.
                true
            }
    }

    override fun onDelete(watchlist: WatchlistScreenData): Completable {
        return privateWatchlistsModel
            .delete(watchlist)
            .doOnComplete {
                // The Deleted result is sent before the DeleteSuccess event. Neither happens
                // unless the caller subscribes.
                sendActionResult(PrivateActionResult.Deleted(watchlist))
                Analytics
                    .MANAGER.logEvent(Events.Watchlist.Selector.DeleteSuccess(watchlist.name))
            }
            .onErrorComplete {
                sendActionResult(PrivateActionResult.Failure(it))
                // A null error message is logged as an empty string.
                Analytics
                    .MANAGER.logEvent(
                        Events.Watchlist.Selector.DeleteError(
                            it.message ?: "",
                            watchlist.name
                        )
                    )
                true
            }
    }

    override fun onConfirmRename(watchlist: WatchlistScreenData, newName: String) {
        // Unlike delete, rename is subscribed here, so it starts at once and the caller gets no
        // handle to it.
        privateWatchlistsModel
            .rename(
                watchlist = watchlist,
                newName = newName
            )
            .doOnComplete {
                // Here the event is logged before the result, the reverse of delete. RenameSuccess
                // takes the new name first, then the old one.
                Analytics
                    .MANAGER.logEvent(
                        Events.Watchlist.Selector.RenameSuccess(
                            newName,
                            watchlist.name
                        )
                    )
                // The old name comes from the passed watchlist, which still holds the name it had
                // before the rename.
                sendActionResult(PrivateActionResult.Renamed(watchlist.name, newName))
            }
            .onErrorComplete {
                val message = it.message ?: ""
                Analytics
                    .MANAGER.logEvent(
                        Events.Watchlist.Selector.RenameError(
                            message,
                            newName,
                            watchlist.name
                        )
                    )
                sendActionResult(PrivateActionResult.Failure(it))
                true
            }
            .subscribe()
    }

    override fun onOrderChange(data: ListOfWatchlistSortingDescriptors) {
        // No stream comes back, so nothing here learns whether the model applied the new order.
        privateWatchlistsModel.changeSortingOrder(data)
    }

    override fun onSelectActiveWatchlistClick(watchlist: WatchlistScreenData) {
        privateWatchlistsModel.selectActive(watchlist)
    }

    private fun sendActionResult(actionResult: PrivateActionResult) {
        _actionResult.onNext(actionResult)
    }
}
