package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.ClickAction
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.ToolbarConfig
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.ui.WatchlistPresenter
import io.reactivex.rxkotlin.addTo
import app.ui.bind

/**
 * Screen for creating a new watchlist; it shows result messages and errors as notifications and
 * closes through onClose.
 */
class CreateWatchlistFragment(
    private val exchange: WatchlistPresenter,
    private val onClose: ClickAction
) : AbstractEditWatchlistFragment(exchange.viewModel) {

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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)

        // The toolbar subscription goes into destroyDisposables, so it lasts until the view is
        // destroyed.
        toolbar.bind(
            config = ToolbarConfig(
                context = requireContext(),
                disposable = destroyDisposables,
                string = getString(StringIds.createWatchlistTitle),
                store = exchange.store
            ),
            onClick = {
                onClose()
            }
        )
    }
}
