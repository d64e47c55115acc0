/*
 * Presents a single watchlist. It keeps the current screen data in a BehaviorSubject and reloads
 * its instruments whenever that value changes. User-facing text goes out on two PublishSubjects,
 * one for errors and one for messages. A confirm from the rename store goes through onStateAction
 * and performAction to buildActionCompletable. A successful rename pushes the new name back into
 * the subject, which restarts loading. View actions log analytics events. Every Rx subscription
 * made here is collected in one CompositeDisposable.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions as WatchlistActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistWithInstrumentSymbolsDescriptionData as WatchlistSnapshot
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel as WatchlistRepository
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

public class WatchlistPresenter(
    watchlistModel: WatchlistRepository,
    initialWatchlist: WatchlistScreenData,
    public val notifier: Notifier,
    private val openAddInstruments: ClickAction,
    private val actions: WatchlistActions,
) : WatchlistComponent {
    /**
     * Holds the subscriptions from selection updates, performAction and reload.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so errors emitted before anyone subscribes are lost.
     */
    private val errorSubject: PublishSubject<StringContainer> = PublishSubject.create()
    public val errors: Observable<StringContainer> = errorSubject
    private val messageSubject = PublishSubject.create<StringContainer>()
    public val messages: Observable<StringContainer> = messageSubject
    /**
     * Seeded with initialWatchlist, so its value is never null. The watchlist getter relies on
     * this.
     */
    private val watchlistSubject: BehaviorSubject<WatchlistScreenData> =
        BehaviorSubject.createDefault(initialWatchlist)
    public val watchlist: WatchlistScreenData
        get() = requireNotNull(watchlistSubject.value)

    /**
     * Property initializers run in declaration order. watchlistSubject must be declared above this
     * line, because the store reads watchlist.name here.
     */
    public override val store: WatchlistExchange = WatchlistRenameViewModel(
        watchlist.name,
        WatchlistNameValidator(),
        ::onStateAction
    )

    /**
     * Each new watchlist value triggers a fresh load; switchMap disposes the earlier load, so
     * only results for the latest watchlist are emitted.
     */
    private val watchlistData: Observable<Watchlist> = watchlistSubject
        .switchMap { loadWatchlistData(watchlistModel, it) }

    /**
     * Must come after watchlistData, because it takes that stream as its state.
     */
    public override val viewModel: WatchlistViewModel = WatchlistViewModel(
        state = watchlistData,
        viewActions = createViewActions(),
        onReload = ::reloadWatchlist,
        onSelectionChanged = ::onSelectionsChanged
    )

    private fun reloadWatchlist() {
        reload()
    }

    private fun onSelectionsChanged(selectedTokens: List<String>) {
        // Saves the selected tokens under the current watchlist's key. Any failure shows up on the
        // errors stream.
        actions.updateWatchlist(WatchlistSnapshot(WatchlistKeys.keyOf(watchlist), selectedTokens))
            .flatMapCompletable { it.toCompletable() }
            .subscribe({ }, ::postErrorMessage)
            .addTo(disposables)
    }

    private fun createViewActions(): WatchlistViewActionsImpl = WatchlistViewActionsImpl(
        onAddInstruments = ::sendAddInstrumentsEvent,
        onAddInstrument = ::sendAddInstrument,
        onRemoveInstrument = ::sendRemoveInstrument,
        onShowSearch = ::sendSearchOpened,
        onClose = ::sendCloseEvent,
        onLoad = ::sendOpenEvent,
    )

    private fun sendOpenEvent() {
        Analytics.MANAGER.logEvent(OpenWatchlistEvent(watchlist.name))
    }

    private fun sendAddInstrumentsEvent() {
        Analytics.MANAGER.logEvent(AddInstrumentsEvent.INSTANCE)
    }

    private fun sendAddInstrument(instrumentName: String) {
        Analytics.MANAGER.logEvent(AddInstrumentEvent(watchlist.name, instrumentName))
    }

    private fun sendRemoveInstrument(instrumentName: String) {
        Analytics.MANAGER.logEvent(RemoveInstrumentEvent(watchlist.name, instrumentName))
    }

    private fun sendSearchOpened() {
        Analytics.MANAGER.logEvent(SearchOpenedEvent(watchlist.name))
    }

    private fun sendCloseEvent() {
        Analytics.MANAGER.logEvent(CloseEvent.INSTANCE)
    }

    /**
     * Renames the current watchlist to the token. On success it logs a rename event with that
     * token.
     */
    private fun fetchInstrumentsFor(token: String): Single<Watchlist> =
        actions.renameWatchlist(WatchlistKeys.keyOf(watchlist), token)
            .map { it.toMaybe() }
            .doOnSuccess { sendSelectEvent(token, it) }

    private fun sendSelectEvent(token: String, watchlist: Watchlist) {
        Analytics.MANAGER.logEvent(WatchlistRenamedEvent(token))
    }

    /**
     * Stores the new watchlist's description together with the items the view model currently
     * holds.
     */
    private fun updateStore(watchlist: Watchlist): Completable {
        val snapshot = WatchlistSnapshot(
            watchlist.description,
            viewModel.currentItems()
        )
        return actions.updateWatchlist(snapshot)
            .flatMapCompletable { it.toCompletable() }
    }

    private fun loadWatchlistData(
        ro: WatchlistRepository,
        w: WatchlistScreenData
    ): Observable<Watchlist> = ro.subscriptionInstruments(w.name).map { Watchlist(WatchlistKeys.keyOf(w), it) }

    private fun postStartMessage() {
        messageSubject.onNext(StringContainer(StringIds.watchlistUpdated))
    }

    private fun postErrorMessage(error: Throwable) {
        errorSubject.onNext(StringContainer(error.message.toString()))
    }

    /**
     * Runs when the rename succeeds. Pushing the renamed copy makes switchMap drop the old load
     * and start one for the new name. Only then is the store persisted.
     */
    private fun updateWatchlist(newWatchlist: Watchlist): Completable {
        watchlistSubject.onNext(watchlist.copy(newWatchlist.name))
        return updateStore(newWatchlist)
    }

    /**
     * performAction reads the action from the store itself.
     */
    private fun onStateAction(action: WatchlistAction) {
        performAction()
    }

    /**
     * A Load action renames and then updates. An Error action fails at once, so its message
     * reaches the errors stream.
     */
    private fun buildActionCompletable(action: WatchlistAction): Completable {
        when (action) {
            is WatchlistActionLoad -> {
                return fetchInstrumentsFor(action.token)
                    .flatMapCompletable(::updateWatchlist)
            }
            is WatchlistActionError -> {
                return Completable.error(RuntimeException(action.message))
            }
        }
    }

    /**
     * The store's confirm routes here and submits the store's current action.
     */
    private fun performAction() {
        // On success, the "watchlist updated" message is posted to messages.
        buildActionCompletable(store.currentAction())
            .subscribe(::postStartMessage, ::postErrorMessage)
            .addTo(disposables)
    }

    /**
     * Runs the same store action, and opens the add-instruments screen only if it completes. On
     * failure the screen is not opened and the error is posted instead.
     */
    private fun reload() {
        buildActionCompletable(store.currentAction())
            .andThen(Completable.fromAction {  openAddInstruments() })
            .subscribe({ }, ::postFetchError)
            .addTo(disposables)
    }

    /**
     * A Throwable with a null message is posted as the text "null", because of toString.
     */
    private fun postFetchError(error: Throwable) {
        errorSubject.onNext(StringContainer(error.message.toString()))
    }
}
