package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.ClickAction
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EditWatchlistNameToolbar as ToolbarConfig
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.RenameToolbarExchange
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import app.ui.configure as bind

/**
 * Screen for creating a new watchlist; it shows result messages and errors as notifications and
 * closes through onClose.
 */
class CreateWatchlistFragment(
    private val exchange: EditWatchlistExchange,
    private val notifier: NotificationSender,
    private val onClose: ClickAction
) : AbstractEditWatchlistFragment(exchange) {

    /**
     * The changes are stored after the screen stops, so a failure is told through the app-wide
     * notifier, not the fragment's views.
     */
    override fun onChangesFailed(error: Throwable) {
        notifier.error(error)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)

        // The new watchlist's name is typed in the toolbar, whose confirm button closes the screen;
        // the create screen always edits a watchlist in Create mode, whose toolbar exchange takes
        // the new name.
        toolbar.bind(
            ToolbarConfig(
                context = requireContext(),
                hint = getString(StringIds.createWatchlistTitle),
                exchange = exchange.toolbarExchagne as RenameToolbarExchange,
                onClose = onClose
            )
        )
    }
}
