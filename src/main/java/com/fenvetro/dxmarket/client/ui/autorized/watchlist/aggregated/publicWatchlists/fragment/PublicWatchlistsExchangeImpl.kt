/*
 * Adapts PublicWatchlistModel for the screen: selection and sort changes pass straight through,
 * and state is read from the model. Copying is wrapped so that its success or failure is pushed as
 * a PublicActionResult on one shared subject.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicActionResult
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PublicWatchlistsExchangeImpl(
    private val publicWatchlistModel: PublicWatchlistModel
) : PublicWatchlistsExchange {

    /**
     * PublishSubject keeps no history, so results emitted before the UI subscribes are lost;
     * hide() stops callers casting back to the subject.
     */
    private val _actionResult = PublishSubject.create<PublicActionResult>()
    override val actionResult: Observable<PublicActionResult> = _actionResult.hide()

    override val stateObservable: Observable<PublicWatchlistState>
        get() = publicWatchlistModel.state

    override fun onSelectActiveWatchlist(watchlist: WatchlistScreenData) {
        publicWatchlistModel.selectActive(watchlist)
    }

    override fun onCopyWatchlist(watchlist: WatchlistScreenData): Completable {
        // Logged as soon as the method is called, before the returned Completable is subscribed.
        Analytics.MANAGER.logEvent(
            Events.Watchlist.Selector.Copy(watchlist.name, Events.Watchlist.Selector.WatchlistType.PUBLIC)
        )
        // The returned Completable never errors: success emits Copied with the source and new
        // watchlist, and any error is emitted as Failure and then completed.
        return publicWatchlistModel
            .copy(watchlist.id)
            .map { newWatchlist ->
                sendActionResult(PublicActionResult.Copied(watchlist, newWatchlist))
            }
            .ignoreElement()
            .onErrorComplete {
                sendActionResult(PublicActionResult.Failure(it))
                true
            }
    }

    override fun onOrderChange(data: ListOfWatchlistSortingDescriptors) {
        publicWatchlistModel.changeSortingOrder(data)
    }

    private fun sendActionResult(actionResult: PublicActionResult) {
        _actionResult.onNext(actionResult)
    }
}
