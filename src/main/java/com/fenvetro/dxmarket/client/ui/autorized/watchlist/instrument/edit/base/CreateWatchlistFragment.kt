package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.ClickAction
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EditWatchlistNameToolbar as ToolbarConfig
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.ui.WatchlistPresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable
import com.fenvetro.aurora.mobile.android.presentation.notification.showError
import com.fenvetro.aurora.mobile.android.presentation.notification.showSuccess
import app.ui.configure as bind

/**
 * Screen for creating a new watchlist; it shows result messages and errors as notifications and
 * closes through onClose.
 */
class CreateWatchlistFragment(
    private val exchange: WatchlistPresenter,
    private val onClose: ClickAction
) : AbstractEditWatchlistFragment(exchange.viewModel) {

    private var pendingClose: Disposable? = null

    /**
     * Both streams are subscribed on each start into stopDisposables, so notifications appear only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        exchange.messages
            .observeOn(UiSchedulers.mainThread())
            .subscribe {
                exchange.notifier.showSuccess(
                    message = it.resolve(requireContext()).toString()
                )
            }.addTo(stopDisposables)

        exchange.errors
            .observeOn(UiSchedulers.mainThread())
            .subscribe {
                exchange.notifier.showError(
                    message = it.resolve(requireContext()).toString()
                )
            }.addTo(stopDisposables)
    }

    /**
     * The changes left when the screen stops are stored after it stops, so a failure is told through
     * the app-wide notifier, not the fragment's views.
     */
    override fun onChangesFailed(error: Throwable) {
        exchange.notifier.error(error)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)

        // The new watchlist's name is typed in the toolbar; its confirm button stores the changes
        // and then closes the screen.
        toolbar.bind(
            ToolbarConfig(
                context = requireContext(),
                hint = getString(StringIds.createWatchlistTitle),
                exchange = exchange.store,
                onClose = {
                    // The screen closes once the confirm's changes are stored (their message has
                    // been shown); an error keeps it open.
                    pendingClose?.dispose()
                    pendingClose = exchange.messages.take(1)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe { onClose() }
                        .addTo(destroyDisposables)
                    exchange.store.renameClicked()
                }
            )
        )
        toolbar.setNavigationOnClickListener {
            onClose()
        }
    }
}
