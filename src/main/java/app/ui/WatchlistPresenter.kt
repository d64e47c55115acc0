package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions as WatchlistActions
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel as WatchlistRepository
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.RenameToolbarExchange

/**
 * The create screen's presenter: the new watchlist's list and name are edited through the view
 * model (EditWatchlistExchangeImpl in Create mode, which renames the watchlist and stores its
 * instruments when the changes are applied); the outcome of an action goes out as a message or an
 * error, which the screen shows while it is started.
 */
public class WatchlistPresenter(
    watchlistModel: WatchlistRepository,
    initialWatchlist: WatchlistScreenData,
    public val notifier: Notifier,
    private val openAddInstruments: ClickAction,
    private val actions: WatchlistActions,
) {
    private val disposables = CompositeDisposable()
    private val errorSubject: PublishSubject<StringContainer> = PublishSubject.create()
    public val errors: Observable<StringContainer> = errorSubject
    private val messageSubject = PublishSubject.create<StringContainer>()
    public val messages: Observable<StringContainer> = messageSubject

    private val editor = EditWatchlistExchangeImpl(
        watchlistModel,
        EditMode.Create(initialWatchlist),
        openAddInstruments,
        actions
    )

    private var stored = false

    /**
     * The view model the screen edits through; once the name's confirm has stored the changes, the
     * stop that closes the screen stores none again, so a create stores its changes once.
     */
    public val viewModel: EditWatchlistExchange = object : EditWatchlistExchange by editor {
        override fun applyChanges(): Completable = if (stored) Completable.complete() else editor.applyChanges()
    }

    /**
     * The name typed in the toolbar, which the view model's changes rename the watchlist to.
     */
    public val store: RenameToolbarExchange = viewModel.toolbarExchagne as RenameToolbarExchange

    private fun postStartMessage() {
        messageSubject.onNext(StringContainer(StringIds.watchlistUpdated))
    }

    private fun postErrorMessage(error: Throwable) {
        errorSubject.onNext(StringContainer(error.message.toString()))
    }

    /**
     * The name's confirm: the changes are stored while the screen is still started, so their
     * message reaches it; onDone (the screen's close) runs only once they are stored, and an error
     * skips it.
     */
    public fun performAction(onDone: ClickAction) {
        viewModel.applyChanges()
            .observeOn(UiSchedulers.mainThread())
            .doOnComplete { stored = true }
            .doOnComplete(::postStartMessage)
            .andThen(Completable.fromAction { onDone() })
            .subscribe({ }, ::postErrorMessage)
            .addTo(disposables)
    }
}
